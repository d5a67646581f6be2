/*
 * Android Application that, on creation, stores itself in the static ms_Project and registers
 * itself as the framework's application context. It then builds one instance of each window and
 * gives every project global its starting value. Windows and tests reach shared state through
 * ms_Project and the static vWD_ fields. declarerGlobale assigns new objects, so a reference kept
 * from before a later call is no longer the one held in the field.
 */
package com.alsavio.myfleetviewer2.wdgen;

import android.app.Application;

import com.alsavio.myfleetviewer2.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

// Projet MyFleetViewer2 : l'application, ses fenêtres et ses variables globales.
public class GWDPMyFleetViewer2 extends Application
{
	/**
	 * This is null until onCreate runs; window code such as the FEN_Information activity reads
	 * windows through it.
	 */
	public static GWDPMyFleetViewer2 ms_Project;

	// Fenêtres du projet, une instance chacune
	public GWDFFEN_MAIN mWD_FEN_MAIN;
	public GWDFFEN_LOGIN mWD_FEN_LOGIN;
	public GWDFFEN_SELECT mWD_FEN_SELECT;
	public GWDFFEN_TRIP mWD_FEN_TRIP;
	public GWDFFEN_EVENTS mWD_FEN_EVENTS;
	public GWDFFEN_PROBETEMP mWD_FEN_PROBETEMP;
	public GWDFFEN_Sonde_OBD mWD_FEN_Sonde_OBD;
	public GWDFFEN_Information mWD_FEN_Information;
	public GWDFFI_MENU mWD_FI_MENU;

	// Variables globales du projet
	public static WDObjet vWD_APP_Name;
	public static WDObjet vWD_APP_Version;
	public static WDObjet vWD_DNS;
	public static WDObjet vWD_gnUserID;
	public static WDObjet vWD_resInternet;
	public static WDObjet vWD_gsSuperMenu;
	public static WDObjet vWD_gsMenu2;
	public static WDObjet vWD_gsIMEITRACKER;
	public static WDObjet vWD_gsDESIGNTRACKER;
	public static WDObjet vWD_gtabPark;
	public static WDObjet vWD_gtabGPSnodisplay;
	public static WDObjet vWD_Balise_lati;
	public static WDObjet vWD_Balise_longi;
	public static WDObjet vWD_gnBalise_speed;
	public static WDObjet vWD_gbAutoZoom;
	public static WDObjet vWD_sHorocom;
	public static WDObjet vWD_gsCITY;
	public static WDObjet vWD_gmoCITYLAT;
	public static WDObjet vWD_gmoCITYLNG;

	@Override
	public void onCreate()
	{
		super.onCreate();
		ms_Project = this;
		// The context is registered before any window is built.
		WDCollProcAndroid.setContexteApplication(this);

		mWD_FEN_MAIN = new GWDFFEN_MAIN();
		mWD_FEN_LOGIN = new GWDFFEN_LOGIN();
		mWD_FEN_SELECT = new GWDFFEN_SELECT();
		mWD_FEN_TRIP = new GWDFFEN_TRIP();
		mWD_FEN_EVENTS = new GWDFFEN_EVENTS();
		mWD_FEN_PROBETEMP = new GWDFFEN_PROBETEMP();
		mWD_FEN_Sonde_OBD = new GWDFFEN_Sonde_OBD();
		mWD_FEN_Information = new GWDFFEN_Information();
		mWD_FI_MENU = new GWDFFI_MENU();

		// This runs after every window exists, and it replaces the globals on each onCreate.
		declarerGlobale();
	}

	// Déclaration des variables globales du projet
	public void declarerGlobale()
	{
		vWD_APP_Name = new WDChaineU("MyFleetViewer");
		// The version and server address come from string resources; AppTestBase reads the same
		// dns resource to choose the server's port.
		vWD_APP_Version = new WDChaineU(getString(R.string.app_version));
		// Adresse du serveur de la flotte
		vWD_DNS = new WDChaineU(getString(R.string.dns));
		// The tests expect -99 again after a refused login or an ended session, so this value
		// marks that no user is logged in.
		vWD_gnUserID = new WDEntier(-99);
		vWD_resInternet = new WDBooleen();
		vWD_gsSuperMenu = new WDChaineU();
		vWD_gsMenu2 = new WDChaineU();
		vWD_gsIMEITRACKER = new WDChaineU();
		vWD_gsDESIGNTRACKER = new WDChaineU();
		vWD_gtabPark = creerTableauChaine();
		vWD_gtabGPSnodisplay = creerTableauChaine();
		vWD_Balise_lati = new WDObjet(0.0);
		vWD_Balise_longi = new WDObjet(0.0);
		vWD_gnBalise_speed = new WDObjet(0.0);
		vWD_gbAutoZoom = new WDBooleen(true);
		vWD_sHorocom = new WDChaineU();
		vWD_gsCITY = new WDChaineU();
		vWD_gmoCITYLAT = new WDObjet(0.0);
		vWD_gmoCITYLNG = new WDObjet(0.0);
	}

	// Tableau dynamique de chaînes, vide
	private static WDObjet creerTableauChaine()
	{
		// One dimension with zero initial elements; the allocator makes each new element an empty
		// WDChaineU, and each call builds a separate array.
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance()
			{
				return new WDChaineU();
			}
			public Class getClasseWD()
			{
				return WDChaineU.class;
			}
			public boolean isDynamique()
			{
				return false;
			}
			public int getTypeWL()
			{
				return 16;
			}
		});
	}
}
