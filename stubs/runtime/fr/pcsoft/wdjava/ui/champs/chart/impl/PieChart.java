// Stand-in for the missing runtime class: the geometry of a pie chart that ChartLabel places its labels around.
package fr.pcsoft.wdjava.ui.champs.chart.impl;

import android.graphics.Paint;

final class PieChart
{
	final Paint textPaint = new Paint();
	int centerX, centerY, radius;
}
