// Stand-in for the missing runtime class: base of a collection of global procedures. It also holds
// the application, whose creation resets the runtime's state.
package fr.pcsoft.wdjava.core.application;

import android.app.Application;
import android.content.Context;
import android.location.Geocoder;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDCollProcAndroid
{
	private static Application application;

	/** Called when the application is created: every runtime state starts clean. */
	public static void setContexteApplication(Application app)
	{
		application = app;
		WDObjet.ErreurDetectee = new WDBooleen(false);
		WDFenetre.reinitialiser();
		WDAPITimer.reinitialiser();
		WDAPIGPS.reinitialiser();
		WDAPIDialogue.reinitialiser();
		WDAPIFenetre.titreSuivant(null);
		WDAPIGeo.geocodeur = new Geocoder(app);
	}

	public static Context getContexteApplication()
	{
		return application;
	}

	/** The project's window (or other element) of that name: its mWD_ field. */
	public static Object getElementProjet(String nom)
	{
		try
		{
			return application.getClass().getField("mWD_" + nom).get(application);
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}

	protected static void initExecProcGlobale(String nom) {}

	protected static void finExecProcGlobale() {}
}
