// Stand-in for the missing runtime class: looper functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet[] valeurs)
	{
		return new WDObjet((long)zr.ajouteLigne(valeurs));
	}

	public static WDObjet zoneRepeteeOccurrence(WDZoneRepetee zr)
	{
		return new WDObjet((long)zr.lignes.size());
	}

	public static void zoneRepeteeSelect(WDZoneRepetee zr, int ligne)
	{
		if (ligne <= zr.lignes.size())
			zr.courante = ligne;
	}

	/**
	 * Only the first row given is selected here, replacing the current one, whereas the runtime's
	 * multi-selection adds each row to the selection.
	 */
	public static void zoneRepeteeSelectPlus(WDZoneRepetee zr, int[] lignes)
	{
		zoneRepeteeSelect(zr, lignes[0]);
	}

	/** Scrolls to the row. */
	public static void zoneRepeteePosition(WDZoneRepetee zr, int ligne)
	{
		zr.premiereVisible = ligne;
	}
}
