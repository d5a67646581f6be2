// Stand-in for the missing runtime class: opening and closing windows.
package fr.pcsoft.wdjava.api;

import android.content.Intent;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	static String titreSuivant;

	/** The title of the next dialog box. */
	public static void titreSuivant(String titre)
	{
		titreSuivant = titre;
	}

	/** Starts the window's activity; the window in front becomes its parent. Code of a closed window opens nothing. */
	public static void ouvreFille(WDFenetre fenetre)
	{
		WDFenetre exec = WDFenetre.getFenetreExec();
		if (WDFenetre.programmeTermine || (exec != null && exec.fermee))
			return;
		WDFenetre parent = WDFenetre.getFenetreEnCours();
		fenetre.parent = parent;
		WDFenetre.ouvertes.remove(fenetre);
		WDFenetre.ouvertes.add(fenetre);
		try
		{
			Intent intent = new Intent(WDCollProcAndroid.getContexteApplication(), Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
			if (parent != null && parent.activite != null)
				parent.activite.startActivity(intent);
			else
				WDCollProcAndroid.getContexteApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Closes the window in front. */
	public static void ferme()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null)
			ferme(f);
	}

	/** Runs the window's closing code, finishes its activity, then runs its parent's code for a closed child. */
	public static void ferme(WDFenetre fenetre)
	{
		if (!WDFenetre.ouvertes.contains(fenetre))
			return;
		fenetre.executer(fenetre::fermetureFenetre);
		WDFenetre.ouvertes.remove(fenetre);
		fenetre.fermee = true;
		if (fenetre.activite != null)
			fenetre.activite.finish();
		WDFenetre parent = fenetre.parent;
		if (parent != null && WDFenetre.ouvertes.contains(parent) && !WDFenetre.programmeTermine)
			parent.executer(parent::fermetureFenetreFille);
	}
}
