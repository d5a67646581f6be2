/*
 * Checks TimedAnimator against Robolectric's main looper, which runs queued work only when the
 * test idles it forward by a set time. Each test records every factor the animator passes to
 * onInterpolate. The first test checks that factors only rise, stay below 1 and stop once the 300
 * ms duration has passed. The second checks that stop ends the run at once.
 */
package fr.pcsoft.wdjava.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimedAnimatorTest
{
	private final List<Float> factors = new ArrayList<>();
	private final TimedAnimator animator = new TimedAnimator(300)
	{
		@Override
		protected boolean onInterpolate(float factor)
		{
			factors.add(factor);
			return true;
		}
	};

	@Test
	public void runsWithRisingFactorsUntilItsDurationHasPassed()
	{
		animator.start(100);
		assertTrue(animator.isRunning());
		// No factor arrives within 90 ms of start(100), so the argument delays the first step.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90));
		assertTrue(factors.isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertFalse(animator.isRunning());
		assertTrue(factors.size() > 10);
		for (int i = 1; i < factors.size(); i++)
			assertTrue(factors.get(i) > factors.get(i - 1));
		// The last factor stays below 1: no final callback is made at exactly the end.
		assertTrue(factors.get(factors.size() - 1) < 1f);
	}

	@Test
	public void stopEndsItEarly()
	{
		animator.start(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		int seen = factors.size();
		animator.stop();
		assertFalse(animator.isRunning());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// No factor is added after stop, even after idling well past the duration.
		assertEquals(seen, factors.size());
	}
}
