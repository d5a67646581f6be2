// Stand-in for the missing runtime class: toasts, shown as Android toasts.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIToast
{
	public static void toastAffiche(String texte)
	{
		toastAffiche(texte, 0, 0);
	}

	public static void toastAffiche(String texte, int duree)
	{
		toastAffiche(texte, duree, 0);
	}

	/** duree 0 is short, 1 long; the place only carries looks. */
	public static void toastAffiche(String texte, int duree, int position)
	{
		Toast.makeText(WDCollProcAndroid.getContexteApplication(), texte, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}
}
