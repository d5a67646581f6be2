// Stand-in for the missing runtime class: running code, errors and the end of the program.
package fr.pcsoft.wdjava.api;

import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIVM
{
	static String derniereErreur = "";

	static void erreur(String message)
	{
		derniereErreur = message;
		WDObjet.ErreurDetectee.setValeur(message != null);
	}

	/**
	 * Every mode gives the last message in this stub; the runtime answers differently per mode.
	 */
	public static WDObjet erreurInfo(int mode)
	{
		return new WDChaineU(derniereErreur);
	}

	/** Mode 18 runs the field's click code. */
	public static void executeTraitement(Object champ, int traitement)
	{
		if (traitement == 18 && champ instanceof WDBouton)
			((WDBouton)champ).clicSurBoutonGauche();
	}

	/**
	 * Does nothing here; the runtime's version lets pending events run or waits.
	 */
	public static void multitache(int n) {}

	/** Shows the message, closes every open window, stops the timers; no window opens after it. */
	public static void finProgramme(Object... message)
	{
		StringBuilder s = new StringBuilder();
		for (Object o : message)
			s.append(WDObjet.texte(o));
		WDAPIDialogue.info(s.toString());
		WDFenetre.programmeTermine = true;
		WDAPITimer.reinitialiser();
		ArrayList<WDFenetre> fenetres = new ArrayList<>(WDFenetre.ouvertes);
		for (int i = fenetres.size() - 1; i >= 0; i--)
			WDAPIFenetre.ferme(fenetres.get(i));
	}

	/** The method behind a procedure name, or null: "FEN_X.Proc", "COL_Y.Proc" or a procedure of the window given. */
	static Object[] resoudre(String nom, WDFenetre fenetre)
	{
		Object cible = fenetre;
		Class<?> classe = fenetre == null ? null : fenetre.getClass();
		int point = nom.indexOf('.');
		if (point > 0)
		{
			String element = nom.substring(0, point);
			nom = nom.substring(point + 1);
			cible = WDCollProcAndroid.getElementProjet(element);
			classe = cible == null ? null : cible.getClass();
			if (cible == null)
				try
				{
					String sansAccent = Normalizer.normalize(element, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
					classe = Class.forName(WDCollProcAndroid.getContexteApplication().getClass().getPackage().getName() + ".GWDCP" + sansAccent);
				}
				catch (ClassNotFoundException e)
				{
					return null;
				}
		}
		if (classe == null || nom.isEmpty())
			return null;
		String methode = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1);
		for (Method m : classe.getMethods())
			if (m.getName().equals(methode))
				return new Object[] {m, cible};
		return null;
	}

	/** Calls a procedure named by text with the given values. */
	public static Object executeProcedure(String nom, Object... valeurs)
	{
		Object[] r = resoudre(nom, WDFenetre.getFenetreExec());
		if (r == null)
			throw new IllegalArgumentException("Procédure " + nom + " inconnue");
		Method m = (Method)r[0];
		m.setAccessible(true);
		Object[] args = new Object[m.getParameterCount()];
		for (int i = 0; i < args.length; i++)
			args[i] = i < valeurs.length ? valeurs[i] : new WDChaineU();
		try
		{
			return m.invoke(r[1], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
