// Stand-in for the missing runtime class: addresses from Android's Geocoder.
package fr.pcsoft.wdjava.api;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDAdresse;

public class WDAPIGeo
{
	/** The phone's geocoder, made when the application is created. */
	public static Geocoder geocodeur;

	/** Fills the array with the addresses of "lat,lng"; true when one was found. */
	public static WDObjet geoRecupereAdresse(String position, WDObjet tableau, int max)
	{
		String[] p = position.split(",");
		List<Address> adresses;
		try
		{
			adresses = geocodeur.getFromLocation(Double.parseDouble(p[0]), Double.parseDouble(p[1]), max);
		}
		catch (Exception e)
		{
			return new WDBooleen(false);
		}
		WDTableauSimple t = (WDTableauSimple)tableau;
		t.elements.clear();
		for (int i = 0; adresses != null && i < adresses.size(); i++)
		{
			WDAdresse a = (WDAdresse)t.get(i + 1);
			a.rue = adresses.get(i).getThoroughfare() == null ? "" : adresses.get(i).getThoroughfare();
			a.ville = adresses.get(i).getLocality() == null ? "" : adresses.get(i).getLocality();
		}
		return new WDBooleen(!t.elements.isEmpty());
	}
}
