// Stand-in for the missing runtime class: a window's action bar, its left button and its search field.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActionBar extends WDChamp
{
	private boolean boutonGaucheVisible;
	private int typeBoutonGauche;
	public boolean rechercheVisible;
	public String indicationRecherche = "", valeurRecherche = "";

	public void setParamBoutonGauche(boolean visible, int type, String image, String libelle)
	{
		boutonGaucheVisible = visible;
		typeBoutonGauche = type;
	}

	public boolean isBoutonGaucheVisible()
	{
		return boutonGaucheVisible;
	}

	public void setParamRecherche(boolean visible)
	{
		rechercheVisible = visible;
	}

	/** The left button: type 1 closes the window, type 3 opens its sliding menu. */
	public void clicBoutonGauche()
	{
		WDFenetre f = getFenetre();
		if (typeBoutonGauche == 1)
			WDAPIFenetre.ferme(f);
		else if (typeBoutonGauche == 3 && f.slidingMenu != null)
			f.slidingMenu.ouvrir();
	}

	/** Runs when the search field is validated. */
	public void validationRecherche() {}

	public String getValeurRecherche()
	{
		return valeurRecherche;
	}
}
