// Stand-in for the missing runtime class: the state of location tracking.
package fr.pcsoft.wdjava.api;

import android.location.Location;
import android.location.LocationListener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIGeoTracking
{
	/** Calls proc(true, "") when tracking starts and proc(false, reason) when the location provider goes off. */
	public static void geoSuiviActive(Object procedure)
	{
		String nom = WDObjet.texte(procedure);
		WDAPIGPS.ecouter(new LocationListener()
		{
			@Override
			public void onLocationChanged(Location l) {}

			@Override
			public void onProviderDisabled(String fournisseur)
			{
				WDAPIVM.executeProcedure(nom, new WDBooleen(false), new WDChaineU("Le suivi de position est arrêté : le fournisseur " + fournisseur + " est désactivé"));
			}
		}, 1000);
		WDAPIVM.executeProcedure(nom, new WDBooleen(true), new WDChaineU(""));
	}
}
