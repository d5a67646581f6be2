// Stand-in for the missing runtime class: the phone's identity.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys
{
	/** The IMEI of the phone's line. */
	public static WDObjet sysIMEI(String ligne)
	{
		TelephonyManager tm = (TelephonyManager)WDCollProcAndroid.getContexteApplication().getSystemService(Context.TELEPHONY_SERVICE);
		return new WDChaineU(tm.getImei());
	}
}
