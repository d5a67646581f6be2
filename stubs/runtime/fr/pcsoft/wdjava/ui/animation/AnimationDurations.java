// Stand-in for the missing runtime class: animation durations, scaled by the system's animator duration scale.
package fr.pcsoft.wdjava.ui.animation;

import android.animation.ValueAnimator;

public final class AnimationDurations
{
	public static int adjust(int duration)
	{
		return duration <= 0 ? 0 : Math.round(duration * ValueAnimator.getDurationScale());
	}
}
