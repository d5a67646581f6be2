// Stand-in for the missing runtime class: array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	public static WDObjet tableauAjoute(WDObjet tableau, Object valeur)
	{
		((WDTableauSimple)tableau).ajoute(valeur);
		return tableauOccurrence(tableau);
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		((WDTableauSimple)tableau).elements.clear();
	}

	/** Mode 7 is the count. */
	public static WDObjet tableauInfo(WDObjet tableau, int mode)
	{
		// Any mode gives the count here, unlike the runtime.
		return tableauOccurrence(tableau);
	}

	public static WDObjet tableauOccurrence(WDObjet tableau)
	{
		return new WDObjet((long)((WDTableauSimple)tableau).elements.size());
	}

	/** The index of the first element equal to the value, or -1. */
	public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] valeurs)
	{
		int i = 1;
		for (WDObjet e : ((WDTableauSimple)tableau).elements)
		{
			if (e.opEgal(valeurs[0]))
				return new WDObjet((long)i);
			i++;
		}
		return new WDObjet(-1L);
	}
}
