// Stand-in for the missing runtime class: the Handler of the main looper.
package fr.pcsoft.wdjava.threads;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler
{
	public static Handler getHandler()
	{
		return new Handler(Looper.getMainLooper());
	}
}
