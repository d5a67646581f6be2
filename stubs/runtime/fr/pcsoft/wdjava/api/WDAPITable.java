// Stand-in for the missing runtime class: table functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDAPITable
{
	/** Adds a row, values in column order. */
	public static void tableAjouteLigne(WDTable table, Object... valeurs)
	{
		table.ajouteLigne(valeurs);
	}

	public static WDObjet tableOccurrence(WDTable table)
	{
		return new WDObjet((long)table.lignes.size());
	}
}
