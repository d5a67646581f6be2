// Stand-in for the missing runtime class: a chart view whose painter ChartAnimator moves.
package fr.pcsoft.wdjava.ui.champs.chart.impl;

import android.content.Context;
import android.view.View;

abstract class AnimatedChartView extends View
{
	interface State
	{
		void apply();

		int getType();
	}

	interface Painter
	{
		State getState();

		void setProgress(float progress);
	}

	Painter painter;

	AnimatedChartView(Context context)
	{
		super(context);
	}
}
