// Stand-in for the missing runtime class: the action bar's search field.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIActionBar
{
	public static void actionBarRechercheVisible(boolean visible, String indication)
	{
		WDFenetre f = WDFenetre.getFenetreExec();
		f.actionBar.rechercheVisible = visible;
		f.actionBar.indicationRecherche = indication;
	}
}
