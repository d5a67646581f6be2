package fr.pcsoft.wdjava.ui.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import fr.pcsoft.wdjava.threads.MainHandler;

public abstract class TimedAnimator extends LinearInterpolator implements Runnable
{
	/** L'heure de déclenchement */
	private long	startTime	= 0;
	/** La durée de l'animation */
	private int		duration	= 0;
	
	private int startDelay = 0;


	private Handler handler = MainHandler.getHandler();

	public final void stop()
	{
		if (isRunning())
		{
			handler.removeCallbacks(this);
			reset();
		}
	}

	public final void start(int startDelay)
	{
		this.startDelay = startDelay;
		if (!isRunning())
		{
			onStart();
			startTime = SystemClock.uptimeMillis();
			handler.postDelayed(this, this.startDelay);
		}
	}


	protected abstract boolean onInterpolate(float factor);

	/**
	 * Une valeur de durée nulle ne déclenchera jamais une loop.<br>
	 * L'animation se joue donc immédiatement.
	 * 
	 * @param duration
	 *            la durée de l'animation
	 */
	public TimedAnimator(int duration)
	{
		setDuration(duration);
	}

	public TimedAnimator()
	{
		this(300);
	}
	
	protected void reset()
	{
		// on réinitialise les paramètres de temporisation pour autoriser un nouveau lancement!
		startTime = 0;
		startDelay = 0;
	}

	protected void onStart()
	{
	}



	public final void setDuration(final int duration)
	{
		if (isRunning())
			stop();
		this.duration = AnimationDurations.adjust(duration);
	}

	public void release()
	{
		stop();
		handler = null;
	}

	public final boolean isRunning()
	{
		return startTime>0;
	}


	public final boolean hasDuration()
	{
		return duration>0;
	}

	public final int getDuration()
	{
		return duration;
	}

	// le Runnable
	@Override
	public void run()
	{
		if (startDelay>0)
		{
			startTime = SystemClock.uptimeMillis()-16;
			startDelay = 0;
		}

		final float factor = getInterpolation((SystemClock.uptimeMillis()-startTime)/(float)duration);

		if (factor<1.0)
		{
			// indiquer à l'handler de relancer ce runnable
			if (onInterpolate(factor))
				handler.postDelayed(this, 16);
			else
				// l'animation a été abandonnée
				reset();
		}
		else
			// l'animation a joué jusqu'au bout !
			reset();
	}

	


}
