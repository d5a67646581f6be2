// Stand-in for the missing runtime class: timers on the main looper.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPITimer
{
	private static final Map<Long, Runnable> timers = new HashMap<>();
	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void reinitialiser()
	{
		for (Runnable r : timers.values())
			handler.removeCallbacks(r);
		timers.clear();
	}

	/** Calls the procedure every ms while the window whose code started it is open; returns id, or 0 when the name doesn't resolve. */
	public static WDObjet timerSys(Object procedure, int ms, long id)
	{
		String nom = WDObjet.texte(procedure);
		WDFenetre fenetre = WDFenetre.getFenetreExec();
		if (WDAPIVM.resoudre(nom, fenetre) == null)
			return new WDObjet(0L);
		finTimerSys(id);
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				if (!WDFenetre.ouvertes.contains(fenetre))
				{
					timers.remove(id, this);
					return;
				}
				handler.postDelayed(this, ms);
				fenetre.executer(() -> WDAPIVM.executeProcedure(nom));
			}
		};
		timers.put(id, r);
		handler.postDelayed(r, ms);
		return new WDObjet(id);
	}

	public static void finTimerSys(long id)
	{
		Runnable r = timers.remove(id);
		if (r != null)
			handler.removeCallbacks(r);
	}
}
