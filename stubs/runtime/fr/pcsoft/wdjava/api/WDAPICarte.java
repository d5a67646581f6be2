// Stand-in for the missing runtime class: map functions.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;

public class WDAPICarte
{
	public static void carteSupprimeTout(WDChampCarteV2 carte)
	{
		carte.marqueurs.clear();
		carte.itineraires.clear();
	}

	/** Adds a copy of the marker. */
	public static void carteAjouteMarqueur(WDChampCarteV2 carte, WDObjet marqueur)
	{
		WDMarqueur m = new WDMarqueur();
		m.setValeur(marqueur);
		carte.marqueurs.add(m);
	}

	/**
	 * The style arguments are ignored here, so routes get no colour or width, unlike WinDev's
	 * CarteAjouteItinéraire, which applies them.
	 */
	public static void carteAjouteItineraire(WDChampCarteV2 carte, WDObjet positions, Object... style)
	{
		List<WDGeoPosition> route = new ArrayList<>();
		for (WDObjet p : ((WDTableauSimple)positions).elements)
			route.add((WDGeoPosition)p);
		carte.itineraires.add(route);
	}

	/** "x<TAB>y", the pixel of the position inside the map. */
	public static WDObjet carteInfoPosition(WDChampCarteV2 carte, WDObjet position)
	{
		WDGeoPosition p = new WDGeoPosition();
		p.setValeur(position);
		int[] xy = carte.pixel(p);
		return new WDChaineU(xy[0] + "\t" + xy[1]);
	}
}
