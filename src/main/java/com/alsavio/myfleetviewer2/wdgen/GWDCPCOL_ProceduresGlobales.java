/*
 * Starts GPS tracking and feeds its results into the project's global variables. Init_GPS
 * registers UpdateGPS and Push_GPS as callbacks through their string names, so renaming either
 * procedure breaks that link. UpdateGPS copies the latitude, longitude and speed of each reported
 * position into shared globals on GWDPMyFleetViewer2. Push_GPS shows a tracking error in a dialog.
 */
package com.alsavio.myfleetviewer2.wdgen;

import android.content.Intent;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeoTracking;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

// Collection de procédures globales.
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	// PROCEDURE Init_GPS(): booleen
	public static WDObjet fWD_init_GPS()
	{
		// Paired with finExecProcGlobale in the finally block, so both returns and any exception
		// close the procedure context.
		initExecProcGlobale("Init_GPS");
		try
		{
			WDAPIFenetre.titreSuivant(GWDPMyFleetViewer2.vWD_APP_Name.getString());
			WDAPIGPS.gpsInitParametre(1, 150);
			WDAPIVM.multitache(-1);
			// Only state 1 starts tracking; any other state takes the settings path and returns
			// false.
			if (WDAPIGPS.gpsEtat().opEgal(1))
			{
				WDAPIGPS.gpsSuitDeplacement(new WDChaineU("COL_ProcéduresGlobales.UpdateGPS"), 2900);
				WDAPIGeoTracking.geoSuiviActive(new WDChaineU("COL_ProcéduresGlobales.Push_GPS"));
				return new WDBooleen(true);
			}
			else
			{
				WDAPIDialogue.info("Le GPS de votre smartphone est actuellement désactivé !", new String[] {new WDChaineU("Veuillez activer le GPS pour l'utilisation de l'application \r\n").opPlus(GWDPMyFleetViewer2.vWD_APP_Name).getString()});
				// Opens the system location settings after the dialog so the user can enable GPS;
				// nothing here retries tracking afterwards.
				SettingGPS();
				WDAPIVM.multitache(-100);
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void SettingGPS() {
		Intent viewIntent = new Intent(
				android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// Required because the activity is started from the application context rather than from
		// an activity; without it Android throws at startActivity.
		viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContexteApplication().startActivity(viewIntent);
	}
	
	// PROCEDURE UpdateGPS(POSITION)
	public static void fWD_updateGPS(WDObjet vWD_pos)
	{
		initExecProcGlobale("UpdateGPS");
		try
		{
			// Converts the argument to a WDGeoPosition before its properties are read.
			vWD_pos = WDParametre.traiterParametreClasse(vWD_pos, 1, false, WDGeoPosition.class, 111);
			GWDPMyFleetViewer2.vWD_Balise_lati.setValeur(vWD_pos.getProp(EWDPropriete.PROP_LATITUDE));
			GWDPMyFleetViewer2.vWD_Balise_longi.setValeur(vWD_pos.getProp(EWDPropriete.PROP_LONGITUDE));
			GWDPMyFleetViewer2.vWD_gnBalise_speed.setValeur(vWD_pos.getProp(EWDPropriete.PROP_VITESSE));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	// PROCEDURE Push_GPS(bSuiviActif,cErreur)
	public static void fWD_push_GPS(WDObjet vWD_bSuiviActif, WDObjet vWD_cErreur)
	{
		initExecProcGlobale("Push_GPS");
		try
		{
			vWD_bSuiviActif = WDParametre.traiterParametre(vWD_bSuiviActif, 1, false, 1);
			vWD_cErreur = WDParametre.traiterParametre(vWD_cErreur, 2, false, 16);
			// Set before the dialog so the error box carries the application name as its title.
			WDAPIFenetre.titreSuivant(GWDPMyFleetViewer2.vWD_APP_Name.getString());
			if (vWD_bSuiviActif.getBoolean())
			{
				// Suivi actif : rien à signaler.
			}
			else
			{
				WDAPIDialogue.erreur(vWD_cErreur.getString());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
}
