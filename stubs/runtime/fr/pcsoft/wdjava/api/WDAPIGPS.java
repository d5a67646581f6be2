// Stand-in for the missing runtime class: the phone's GPS, through Android's LocationManager.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS
{
	private static final List<LocationListener> ecouteurs = new ArrayList<>();

	static LocationManager gestionnaire()
	{
		return (LocationManager)WDCollProcAndroid.getContexteApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	public static void reinitialiser()
	{
		for (LocationListener l : ecouteurs)
			gestionnaire().removeUpdates(l);
		ecouteurs.clear();
	}

	static void ecouter(LocationListener l, long ms)
	{
		ecouteurs.add(l);
		gestionnaire().requestLocationUpdates(LocationManager.GPS_PROVIDER, ms, 0f, l, Looper.getMainLooper());
	}

	static WDGeoPosition position(Location l)
	{
		return new WDGeoPosition(l.getLatitude(), l.getLongitude(), l.getSpeed() * 3.6);
	}

	/**
	 * Ignores both arguments in this stub, whereas the runtime sets the GPS method and precision.
	 */
	public static void gpsInitParametre(int methode, int precision) {}

	/** 1 when the GPS provider is on, 2 when off. */
	public static WDObjet gpsEtat()
	{
		return new WDEntier(gestionnaire().isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 2);
	}

	/** Calls the named procedure with a position for each new fix. */
	public static void gpsSuitDeplacement(Object procedure, int ms)
	{
		String nom = WDObjet.texte(procedure);
		ecouter(l -> WDAPIVM.executeProcedure(nom, position(l)), ms);
	}

	/** The last fix; the error is set when there is none. */
	public static WDObjet gpsDernierePosition()
	{
		Location l = gestionnaire().getLastKnownLocation(LocationManager.GPS_PROVIDER);
		WDAPIVM.erreur(l == null ? "Aucune position connue" : null);
		return l == null ? new WDGeoPosition() : position(l);
	}
}
