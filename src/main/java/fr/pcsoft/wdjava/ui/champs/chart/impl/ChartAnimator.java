package fr.pcsoft.wdjava.ui.champs.chart.impl;

import fr.pcsoft.wdjava.ui.animation.TimedAnimator;

final class ChartAnimator extends TimedAnimator
{
	final AnimatedChartView	owner;

	public ChartAnimator(AnimatedChartView owner)
	{
		this.owner = owner;
	}

	@Override
	protected boolean onInterpolate(float factor)
	{
		owner.painter.setProgress(factor);
		owner.invalidate();
		return true;
	}

	@Override
	protected final void reset()
	{
		super.reset();
		if (owner.painter!=null)
		{
			owner.painter.getState().apply();
			owner.painter.setProgress(1f);
			owner.invalidate();
		}
	}

	@Override
	protected final void onStart()
	{
		super.onStart();
		if (!hasDuration())
			owner.painter.getState().apply();// on applique l'Etat Final directement
		else
		{
			if (owner.painter.getState().getType()!=0)
				// si ce n'es pas un ajout d'un Etat observable (Type==0) alors on prépare une animation
				owner.painter.setProgress(0f);
		}
	}
}
