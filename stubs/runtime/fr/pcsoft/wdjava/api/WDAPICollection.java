// Stand-in for the missing runtime class: collection functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPICollection
{
	/** Appends a copy of the value. */
	public static void ajoute(WDObjet tableau, Object valeur)
	{
		WDAPITableau.tableauAjoute(tableau, valeur);
	}
}
