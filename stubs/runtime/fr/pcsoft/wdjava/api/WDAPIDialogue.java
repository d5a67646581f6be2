// Stand-in for the missing runtime class: dialog boxes, shown as Android AlertDialogs.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.Context;

import java.util.function.Predicate;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIDialogue
{
	/** Answers a Oui/Non question: the start console fills it from standard input, a test sets it. */
	public static Predicate<String> repondeur;

	public static void reinitialiser()
	{
		repondeur = null;
	}

	private static void afficher(String texte)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		Context c = f != null && f.activite != null ? f.activite : WDCollProcAndroid.getContexteApplication();
		AlertDialog.Builder b = new AlertDialog.Builder(c).setMessage(texte).setPositiveButton("OK", null);
		if (WDAPIFenetre.titreSuivant != null)
			b.setTitle(WDAPIFenetre.titreSuivant);
		WDAPIFenetre.titreSuivant = null;
		b.show();
	}

	public static void info(String texte)
	{
		afficher(texte);
	}

	public static void info(String texte, String[] lignes)
	{
		afficher(texte + "\r\n" + String.join("\r\n", lignes));
	}

	public static void erreur(String texte)
	{
		afficher(texte);
	}

	/** 1 for Oui, 0 for Non (and when nothing answers). */
	public static WDObjet ouiNon(String question)
	{
		WDAPIFenetre.titreSuivant = null;
		// Shows no dialog box in this stub, unlike the runtime; only repondeur answers.
		return new WDEntier(repondeur != null && repondeur.test(question) ? 1 : 0);
	}
}
