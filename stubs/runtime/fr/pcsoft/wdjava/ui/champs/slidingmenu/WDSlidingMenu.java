// Stand-in for the missing runtime class: a window's sliding menu, which shows an internal window.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDSlidingMenu extends WDChamp
{
	private String nomFenetreInterne;
	/** The internal window while the menu is open, else null. */
	public WDFenetre fenetreInterne;

	public void setFenetreInterne(String nom)
	{
		nomFenetreInterne = nom;
	}

	public void ouvrir()
	{
		fenetreInterne = (WDFenetre)WDCollProcAndroid.getElementProjet(nomFenetreInterne);
		fenetreInterne.ouvrir(null, null);
	}

	/** A tap on a button of the open menu closes the menu, then runs the button's code. */
	public void cliquer(String nom)
	{
		WDFenetre f = fenetreInterne;
		fenetreInterne = null;
		WDBouton b = (WDBouton)f.getChamp(nom);
		f.executer(b::clicSurBoutonGauche);
	}
}
