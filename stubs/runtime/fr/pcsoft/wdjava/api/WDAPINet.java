// Stand-in for the missing runtime class: network state.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINet
{
	/** True when the active network is connected. */
	public static WDObjet internetConnecte()
	{
		ConnectivityManager cm = (ConnectivityManager)WDCollProcAndroid.getContexteApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo reseau = cm.getActiveNetworkInfo();
		return new WDBooleen(reseau != null && reseau.isConnected());
	}
}
