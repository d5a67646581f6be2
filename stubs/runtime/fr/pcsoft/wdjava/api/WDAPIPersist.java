// Stand-in for the missing runtime class: saved parameters, in the application's SharedPreferences.
package fr.pcsoft.wdjava.api;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIPersist
{
	private static SharedPreferences preferences()
	{
		return WDCollProcAndroid.getContexteApplication().getSharedPreferences("WDPersist", 0);
	}

	public static void sauveParametre(String nom, String valeur)
	{
		preferences().edit().putString(nom, valeur).apply();
	}

	public static WDObjet chargeParametre(String nom, String defaut)
	{
		return new WDChaineU(preferences().getString(nom, defaut));
	}
}
