// Stand-in for the missing runtime class: finds a field by name in the window whose code runs.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDIndirection
{
	public static WDObjet get(String nom)
	{
		WDObjet champ = WDFenetre.getFenetreExec().getChamp(nom);
		if (champ == null)
			throw new IllegalArgumentException("Champ " + nom + " inconnu");
		return champ;
	}
}
