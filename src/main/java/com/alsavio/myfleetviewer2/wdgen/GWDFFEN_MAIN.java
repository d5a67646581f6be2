/*
 * Shows the user's park of GPS trackers on a map: Load_Park fetches it from a web service into the
 * project-wide table gtabPark, DisplayPark draws a marker per listed tracker plus one for this
 * device on MAP1, and Mark puts a label cloned from LIB_911 beside each marker. Control is steered
 * by the shared string gsSuperMenu: init sets it to LOGIN and opens the login child window, and
 * each time a child window closes fermetureFenetreFille reads it to choose the next step. Refresh
 * runs Load_Park then DisplayPark, which ends in Mark, while DEL_Mark moves every label back onto
 * LIB_911's position. Controls are built in creerChamps and must exist before initialiserObjet
 * configures them and adds them to the window.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The window's controls are inner classes tied to this instance through GWDFFEN_MAIN.this, and the
 * procedures keep their state on GWDPMyFleetViewer2.ms_Project rather than in fields here.
 */
public class GWDFFEN_MAIN extends WDFenetre
{
	/**
	 * These control fields are null until creerChamps runs, and are then configured by
	 * initialiserObjet.
	 */
	public GWDM_Menu mWD__Menu;
	public GWDFEN_MAIN_LeftSliding mWD_FEN_MAIN_LeftSliding;
	public GWDMAP1 mWD_MAP1;
	public GWDBTN_exit mWD_BTN_exit;
	public GWDLIB_STATE mWD_LIB_STATE;
	/**
	 * LIB_911 is both the template each LIB<i> label is cloned from and the spot DEL_Mark returns
	 * those labels to.
	 */
	public GWDLIB_911 mWD_LIB_911;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Rebuilds gtabPark from the server's reply. The request carries the user ID and this device's
	 * IMEI, plus Balise_longi and Balise_lati when both are non-zero. The reply must contain OK
	 * and no ERROR. It is then split on CRLF, and each line is appended whole, so later readers
	 * parse its fields by comma position. On ERROR the table is emptied and gsIMEITRACKER is set
	 * to ERROR.
	 */
	public void fWD_load_Park()
	{
			// Paired with finExecProcLocale in the finally block, so the runtime's procedure frame
			// is closed on every path out, including the early returns below.
			initExecProcLocale("Load_Park");
			try
			{
					WDObjet vWD_sURL = new WDChaineU();
					// sFlux holds the whole converted reply and ext one of its lines; ext is
					// overwritten on each loop pass.
					WDObjet vWD_sFlux = new WDChaineA();
					WDObjet vWD_ext = new WDChaineA();
					WDObjet vWD_imei = new WDChaineU();
					// The tracker marker is reset before the request; the park table only once the
					// server has answered, so a failed request keeps the park as it was.
					GWDPMyFleetViewer2.ms_Project.vWD_gsIMEITRACKER.setValeur("");
					// Both sides of & are evaluated. The coordinates tested are the ones
					// DisplayPark saves from the device's last fix, so a load made after a display
					// can send them.
					if(GWDPMyFleetViewer2.ms_Project.vWD_Balise_lati.opDiff(0)&GWDPMyFleetViewer2.ms_Project.vWD_Balise_longi.opDiff(0))
					{
							// LG takes the longitude and LAT the latitude; the OR=MFV2 parameter
							// is sent only in this branch.
							vWD_sURL.setValeur(GWDPMyFleetViewer2.ms_Project.vWD_DNS.opPlus("/FR/Service_Update_Post3.awp?ID=").opPlus(GWDPMyFleetViewer2.ms_Project.vWD_gnUserID).opPlus("&MESS=PARKLOCDATA&LG=").opPlus(GWDPMyFleetViewer2.ms_Project.vWD_Balise_longi).opPlus("&LAT=").opPlus(GWDPMyFleetViewer2.ms_Project.vWD_Balise_lati).opPlus("&IMEI=").opPlus(WDAPISys.sysIMEI("Cellular Line")).opPlus("&OR=MFV2"));
					}
					else
					{
							// Without coordinates, only the ID, the message type and the IMEI are
							// sent.
							vWD_sURL.setValeur(GWDPMyFleetViewer2.ms_Project.vWD_DNS.opPlus("/FR/Service_Update_Post3.awp?ID=").opPlus(GWDPMyFleetViewer2.ms_Project.vWD_gnUserID).opPlus("&MESS=PARKLOCDATA&IMEI=").opPlus(WDAPISys.sysIMEI("Cellular Line")));
					}
					// A failed request and an error flagged after it both show the same last-error
					// message and fall through to the final return with the park unchanged.
					if(WDAPIHttp.HTTPRequete(vWD_sURL.getString()).opEgal(false))
					{
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
					}
					else
					{
							if(WDObjet.ErreurDetectee.getBoolean())
							{
									WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
							}
							else
							{
									// The table is emptied before the reply is examined, so a
									// reply lacking OK returns with gtabPark emptied rather than
									// unchanged.
									WDAPITableau.tableauSupprimeTout(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark);
									// The reply is converted with ansiVersUnicode before the
									// substring counts and the splitting below work on it.
									vWD_sFlux.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
									// ERROR is checked before OK, so it wins even when OK also
									// appears. gsIMEITRACKER then holds ERROR for other code to
									// read.
									if(WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("ERROR")).opSup(0))
									{
											WDAPIToast.toastAffiche("ERROR unable to loading park GPS !",1);
											WDAPITableau.tableauSupprimeTout(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark);
											GWDPMyFleetViewer2.ms_Project.vWD_gsIMEITRACKER.setValeur("ERROR");
											return ;
									}
									else
									{
											// A reply with neither ERROR nor OK shows this toast
											// and returns with the park table already empty.
											if(WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("OK")).opEgal(0))
											{
													WDAPIToast.toastAffiche("ERROR loading park GPS !",1);
													return ;
											}
									}
									// Read once before the loop, so every line is compared with
									// the same string.
									vWD_imei.setValeur(WDAPISys.sysIMEI("Cellular Line"));
									// Lines from the second one on; this device's own entry is left out
									WDObjet vWD_i = new WDEntier(2);
									// The bound is the number of CRLF separators, counted again on
									// every pass. For the reply "OK\r\nA\r\nB\r\n" there are 3, so
									// ranks 2 and 3 (A and B) are read and the empty text after
									// the last CRLF is not.
									while(vWD_i.opInfEgal(WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("\r\n"))))
									{
											vWD_ext.setValeur(WDAPIChaine.extraitChaine(vWD_sFlux, vWD_i.getInt(), new WDChaineU("\r\n")));
											// Only field 1 is compared. The line is stored
											// unparsed, so DisplayPark and Mark later read its
											// fields by comma position.
											if(WDAPIChaine.extraitChaine(vWD_ext, 1, new WDChaineU(",")).opDiff(vWD_imei))
											{
													WDAPITableau.tableauAjoute(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark, vWD_ext);
											}
											vWD_i.opInc();
									}
									return ;
							}
					}
					return ;
			}
			finally
			{
					finExecProcLocale();
			}
	}
	/**
	 * Reloads and redraws the park. It stops with a toast when internetConnecte reports no
	 * connection, and shows an updating toast only when gsSuperMenu is empty. It then runs
	 * Load_Park. If the park table check gives 0, it sets gsSuperMenu to QUIT and gnUserID to -99,
	 * informs the user and closes the main window; otherwise it calls DisplayPark.
	 */
	public void fWD_refresh()
	{
			initExecProcLocale("Refresh");
			try
			{
					GWDPMyFleetViewer2.ms_Project.vWD_resInternet.setValeur(WDAPINet.internetConnecte());
					if(GWDPMyFleetViewer2.ms_Project.vWD_resInternet.opEgal(false))
					{
							WDAPIToast.toastAffiche("Actualisation impossible, absence de connexion Internet !",1, 1);
							return ;
					}
					// On the INIT path gsSuperMenu is still INIT here, so there is no toast. After
					// SELECT, and on timer ticks, it has already been cleared to empty, so the
					// toast shows.
					if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal(""))
					{
							WDAPIToast.toastAffiche("Mise à jour..",0, 2);
					}
					WDAPIVM.multitache(-1);
					fWD_load_Park();
					if(WDAPITableau.tableauInfo(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark, 7).opEgal(0))
					{
							// QUIT and -99 are stored before ferme, so they are in place by the
							// time the window's closing code runs.
							GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.setValeur("QUIT");
							GWDPMyFleetViewer2.ms_Project.vWD_gnUserID.setValeur(-99);
							WDAPIDialogue.info("Aucune balise GPS déclarée sous votre espace client  !",new String[] {"Veuillez déclarer des unités GPS sous votre espace client  !"});
							WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_MAIN);
					}
					else
					{
							fWD_displayPark();
					}
					return ;
			}
			finally
			{
					finExecProcLocale();
			}
	}
	/**
	 * Redraws MAP1. It clears all markers, then adds one for each park line whose IMEI (field 1)
	 * is not in column 2 of gtabGPSnodisplay, placed at field 4 as latitude and field 3 as
	 * longitude. It writes the shown/total count to LIB_STATE and adds a YOU marker at the device
	 * fix or at the saved coordinates. It zooms when gbAutoZoom is set, and finally calls Mark to
	 * place the labels.
	 */
	public void fWD_displayPark()
	{
			initExecProcLocale("DisplayPark");
			try
			{
					WDObjet vWD_ext = new WDChaineU();
					WDObjet vWD_NbrsPMarker = new WDEntier();
					WDObjet vWD_imei = new WDChaineU();
					// Every marker, YOU included, is removed first, so repeated calls don't stack
					// duplicates.
					WDAPICarte.carteSupprimeTout(mWD_MAP1);
					WDObjet vWD_Pos = new WDInstance(new fr.pcsoft.wdjava.geo.WDGeoPosition());
					// One position object and one marker object are reused for all park lines, and
					// their properties are set again before each carteAjouteMarqueur call.
					WDObjet vWD_POI = new WDInstance(new fr.pcsoft.wdjava.geo.map.WDMarqueur());
					WDObjet vWD_i = new WDEntier(1);
					while(vWD_i.opInfEgal(WDAPITableau.tableauInfo(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark, 7)))
					{
							// Lines are read with the 1-based index i, the same index Mark and
							// DEL_Mark use for the label names.
							vWD_ext.setValeur(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark.get(vWD_i));
							vWD_Pos.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE,WDAPIChaine.extraitChaine(vWD_ext, 4, new WDChaineU(",")));
							vWD_Pos.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE,WDAPIChaine.extraitChaine(vWD_ext, 3, new WDChaineU(",")));
							vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POSITION,vWD_Pos);
							// The description has three lines: field 2, then field 5 followed by
							// Kmh, then fields 6 and 7 joined by a space. For example, a speed
							// field of 42 gives "42Kmh". A line whose field 8 is TK106 gets a
							// fourth line, "Sonde T°: " followed by field 9.
							if(WDAPIChaine.extraitChaine(vWD_ext, 8, new WDChaineU(",")).opEgal("TK106"))
							{
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DESCRIPTION,WDAPIChaine.extraitChaine(vWD_ext, 2, new WDChaineU(",")).opPlus("\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_ext, 5, new WDChaineU(","))).opPlus("Kmh").opPlus("\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_ext, 6, new WDChaineU(","))).opPlus(" ").opPlus(WDAPIChaine.extraitChaine(vWD_ext, 7, new WDChaineU(","))).opPlus("\r\n").opPlus("Sonde T°: ").opPlus(WDAPIChaine.extraitChaine(vWD_ext, 9, new WDChaineU(","))));
							}
							else
							{
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DESCRIPTION,WDAPIChaine.extraitChaine(vWD_ext, 2, new WDChaineU(",")).opPlus("\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_ext, 5, new WDChaineU(","))).opPlus("Kmh").opPlus("\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_ext, 6, new WDChaineU(","))).opPlus(" ").opPlus(WDAPIChaine.extraitChaine(vWD_ext, 7, new WDChaineU(","))));
							}
							vWD_imei.setValeur(WDAPIChaine.extraitChaine(vWD_ext, 1, new WDChaineU(",")));
							// Only a search result of -1 draws and counts the marker. A listed
							// tracker gets no marker but is still counted in the total shown in
							// LIB_STATE.
							if(WDAPITableau.tableauCherche(GWDPMyFleetViewer2.ms_Project.vWD_gtabGPSnodisplay, 2, new WDObjet[] {
							vWD_imei}).opEgal(-1))
							{
									// Field 6 is compared with today's date formatted JJ/MM/AAAA.
									// Today with a speed above 0 gives car.png; today with a speed
									// of 0 gives stop3.png; any other date gives parking.png.
									if(WDAPIChaine.extraitChaine(vWD_ext, 6, new WDChaineU(",")).opEgal(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"JJ/MM/AAAA")))
									{
											if(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_ext, 5, new WDChaineU(","))).opSup(0))
											{
													vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_IMAGE,"car.png");
											}
											else
											{
													vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_IMAGE,"stop3.png");
											}
									}
									else
									{
											vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_IMAGE,"parking.png");
									}
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM,new WDChaineU("GPS").opPlus(vWD_i));
									// The click action names FEN_MAIN.ProcClicMarKer, which
									// receives the clicked marker as its parameter.
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ACTIONCLIC,new WDChaineU("FEN_MAIN.ProcClicMarKer"));
									WDAPICarte.carteAjouteMarqueur(mWD_MAP1, vWD_POI);
									vWD_NbrsPMarker.opInc();
							}
							vWD_i.opInc();
					}
					// When the loop ran over 4 lines and one of them was listed as hidden, this
					// reads "Vue Parc:3/4 Unités GPS".
					mWD_LIB_STATE.setValeur(new WDChaineU("Vue Parc:").opPlus(vWD_NbrsPMarker).opPlus("/").opPlus(WDAPITableau.tableauInfo(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark, 7)).opPlus(" Unités GPS"));
					vWD_Pos.setValeur(WDAPIGPS.gpsDernierePosition());
					// The error flag after gpsDernierePosition chooses the YOU marker's source. A
					// fresh fix places it, and the fix's latitude, longitude and speed are saved
					// as Balise values for the next Load_Park request. Without a fix, the saved
					// Balise coordinates are used if the latitude is non-zero.
					if(WDObjet.ErreurDetectee.opEgal(false))
					{
							// A new marker instance is created here, so the YOU marker is not the
							// object reused for the park markers.
							vWD_POI = new WDInstance(new fr.pcsoft.wdjava.geo.map.WDMarqueur());
							vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POSITION,vWD_Pos);
							vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DESCRIPTION,"Votre position...");
							vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_IMAGE,"wifi.png");
							vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM,"YOU");
							vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ACTIONCLIC,new WDChaineU("FEN_MAIN.ProcClicMarKer"));
							WDAPICarte.carteAjouteMarqueur(mWD_MAP1, vWD_POI);
							GWDPMyFleetViewer2.ms_Project.vWD_Balise_lati.setValeur(vWD_Pos.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE));
							GWDPMyFleetViewer2.ms_Project.vWD_Balise_longi.setValeur(vWD_Pos.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE));
							GWDPMyFleetViewer2.ms_Project.vWD_gnBalise_speed.setValeur(vWD_Pos.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VITESSE));
					}
					else
					{
							// Only the latitude is tested here, while Load_Park requires both
							// coordinates to be non-zero.
							if(GWDPMyFleetViewer2.ms_Project.vWD_Balise_lati.opDiff(0))
							{
									vWD_POI = new WDInstance(new fr.pcsoft.wdjava.geo.map.WDMarqueur());
									WDObjet vWD_PosBalise = new WDInstance(new fr.pcsoft.wdjava.geo.WDGeoPosition());
									vWD_PosBalise.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE,GWDPMyFleetViewer2.ms_Project.vWD_Balise_lati);
									vWD_PosBalise.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE,GWDPMyFleetViewer2.ms_Project.vWD_Balise_longi);
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POSITION,vWD_PosBalise);
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DESCRIPTION,"Votre position...");
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_IMAGE,"wifi.png");
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM,"YOU");
									vWD_POI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ACTIONCLIC,new WDChaineU("FEN_MAIN.ProcClicMarKer"));
									WDAPICarte.carteAjouteMarqueur(mWD_MAP1, vWD_POI);
							}
					}
					WDAPIVM.multitache(-1);
					// The same gbAutoZoom flag also decides whether ProcClicMarKer recentres the
					// map on a clicked marker.
					if(GWDPMyFleetViewer2.ms_Project.vWD_gbAutoZoom.opEgal(true))
					{
							mWD_MAP1.setZoom(-1);
					}
					// Mark runs last, after any zoom, because it converts each tracker position to
					// screen coordinates on the map as it now stands.
					fWD_mark();
					return ;
			}
			finally
			{
					finExecProcLocale();
			}
	}
	/**
	 * Handles a marker click. When gbAutoZoom is set, it centres MAP1 on the marker at zoom 14. It
	 * then builds "latitude,longitude" from the marker's position and asks geoRecupereAdresse for
	 * one address. On success the toast shows the description followed by the street and city of
	 * element 1; otherwise it shows just the description.
	 */
	public void fWD_procClicMarKer(WDObjet vWD_Marqueur)
	{
			initExecProcLocale("ProcClicMarKer");
			try
			{
					WDObjet vWD_sLatLng = new WDChaineU();
					// The incoming parameter is converted to a WDMarqueur instance before any of
					// its properties is read.
					vWD_Marqueur=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(vWD_Marqueur,1,false,fr.pcsoft.wdjava.geo.map.WDMarqueur.class,111);
					if(GWDPMyFleetViewer2.ms_Project.vWD_gbAutoZoom.opEgal(true))
					{
							mWD_MAP1.setValeur(vWD_Marqueur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POSITION));
							mWD_MAP1.setZoom(14);
					}
					vWD_sLatLng.setValeur(vWD_Marqueur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POSITION).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE).opPlus(",").opPlus(vWD_Marqueur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POSITION).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE)));
					// An array of WDAdresse elements, starting with zero elements, which
					// geoRecupereAdresse fills. The allocator below tells the array how to create
					// each element.
					WDObjet vWD_tabAdresses = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[] {0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
    					// Each new element is a WDAdresse. The other methods report that class, a
    					// non-dynamic allocation, and type code 111, the same code passed when the
    					// marker parameter was converted.
    					public fr.pcsoft.wdjava.core.WDObjet creerInstance()
    					{
    							return new fr.pcsoft.wdjava.geo.WDAdresse();
    					}
    					public Class getClasseWD()
    					{
    							return fr.pcsoft.wdjava.geo.WDAdresse.class;
    					}
    					public boolean isDynamique()
    					{
    							return false;
    					}
    					public int getTypeWL()
    					{
    							return 111;
    					}
					});
					if(WDAPIGeo.geoRecupereAdresse(vWD_sLatLng.getString(), vWD_tabAdresses, 1).opEgal(true))
					{
							WDAPIToast.toastAffiche(vWD_Marqueur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DESCRIPTION).opPlus("\r\n").opPlus(vWD_tabAdresses.get(1).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_RUE)).opPlus("\r\n").opPlus(vWD_tabAdresses.get(1).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VILLE)).getString(),1, 2);
					}
					else
					{
							WDAPIToast.toastAffiche(vWD_Marqueur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DESCRIPTION).getString());
					}
					return ;
			}
			finally
			{
					finExecProcLocale();
			}
	}
	/**
	 * Moves every LIB<i> label, for i from 1 to the park table bound, onto LIB_911's current
	 * column and row. It returns at once in INIT state, where Mark is about to clone the labels
	 * afresh. It is called on a map press, on an orientation change and after SELECT, when the
	 * positions Mark computed no longer match the map.
	 */
	public void fWD_dEL_Mark()
	{
			initExecProcLocale("DEL_Mark");
			try
			{
					if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("INIT"))
					{
							return ;
					}
					WDObjet vWD_i = new WDEntier(1);
					while(vWD_i.opInfEgal(WDAPITableau.tableauInfo(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark, 7)))
					{
							// Each label is found by a name built from the 1-based index, for
							// example LIB3 for the third park line.
							fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("LIB").opPlus(new WDChaineOptionnelle(vWD_i)).getString()).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COLONNE,mWD_LIB_911.getColonne());
							fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("LIB").opPlus(new WDChaineOptionnelle(vWD_i)).getString()).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIGNE,mWD_LIB_911.getLigne());
							vWD_i.opInc();
					}
					return ;
			}
			finally
			{
					finExecProcLocale();
			}
	}
	/**
	 * Places one label per park line next to its marker. In INIT state, and for a line added to
	 * the park since, it first clones LIB_911 into LIB<i> with field 2 as caption.
	 */
	public void fWD_mark()
	{
			initExecProcLocale("Mark");
			try
			{
					WDObjet vWD_imei = new WDChaineU();
					WDObjet vWD_ext = new WDChaineU();
					WDObjet vWD_Pos = new WDInstance(new fr.pcsoft.wdjava.geo.WDGeoPosition());
					WDObjet vWD_i = new WDEntier(1);
					while(vWD_i.opInfEgal(WDAPITableau.tableauInfo(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark, 7)))
					{
							vWD_ext.setValeur(GWDPMyFleetViewer2.ms_Project.vWD_gtabPark.get(vWD_i));
							// Both operands of | are evaluated, so getChamp runs even in INIT. In
							// INIT every label is cloned again from LIB_911 and its caption is
							// reset to field 2.
							if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("INIT")|getChamp(new WDChaineU("LIB").opPlus(new WDChaineOptionnelle(vWD_i)).getString())==null)
							{
									WDAPIDivers.champClone(mWD_LIB_911,new WDChaineU("LIB").opPlus(new WDChaineOptionnelle(vWD_i)).getString());
									fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("LIB").opPlus(new WDChaineOptionnelle(vWD_i)).getString()).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE,WDAPIChaine.extraitChaine(vWD_ext, 2, new WDChaineU(",")));
							}
							vWD_imei.setValeur(WDAPIChaine.extraitChaine(vWD_ext, 1, new WDChaineU(",")));
							// A hidden tracker's label is not moved. A label cloned for it stays
							// on LIB_911's spot, just as DisplayPark draws no marker for that
							// tracker.
							if(WDAPITableau.tableauCherche(GWDPMyFleetViewer2.ms_Project.vWD_gtabGPSnodisplay, 2, new WDObjet[] {
							vWD_imei}).opEgal(-1))
							{
									vWD_Pos.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE,WDAPIChaine.extraitChaine(vWD_ext, 4, new WDChaineU(",")));
									vWD_Pos.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE,WDAPIChaine.extraitChaine(vWD_ext, 3, new WDChaineU(",")));
									WDObjet vWD_sXY = new WDChaineU();
									// carteInfoPosition yields the screen point as text, with x
									// and y separated by a tab. For example, "200\t150" places the
									// label at column 80 and row 150, so its 120-wide box ends at
									// the marker's x.
									vWD_sXY.setValeur(WDAPICarte.carteInfoPosition(mWD_MAP1, vWD_Pos));
									WDObjet vWD_x = new WDEntier();
									vWD_x.setValeur(WDAPIChaine.extraitChaine(vWD_sXY, 1, new WDChaineU("\t")));
									WDObjet vWD_y = new WDEntier();
									vWD_y.setValeur(WDAPIChaine.extraitChaine(vWD_sXY, 2, new WDChaineU("\t")));
									fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("LIB").opPlus(new WDChaineOptionnelle(vWD_i)).getString()).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COLONNE,vWD_x.opMoins(120));
									fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("LIB").opPlus(new WDChaineOptionnelle(vWD_i)).getString()).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIGNE,vWD_y);
							}
							vWD_i.opInc();
					}
					return ;
			}
			finally
			{
					finExecProcLocale();
			}
	}

/* +-----------------------------------------------------------------+ */
/* | Composantes internes de la fenêtre                              | */
/* +-----------------------------------------------------------------+ */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		/**
		 * The activity resolves its window through the project's mWD_FEN_MAIN, the same instance
		 * the procedures close with ferme.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
				return GWDPMyFleetViewer2.ms_Project.mWD_FEN_MAIN;
		}
	}

	@Override
	public void	declarerGlobale(final WDObjet[] WD_tabParam)
	{
			super.declarerGlobale(WD_tabParam);
	}

	/**
	 * On opening, it sets the title for the next window from APP_Name and the HTTP timeout for
	 * Load_Park's requests to 60000. It ends the program if init_GPS fails. It then sets
	 * gsSuperMenu to LOGIN and opens FEN_LOGIN; whatever that window leaves in gsSuperMenu is
	 * acted on in fermetureFenetreFille.
	 */
	@Override
	public void init()
	{
			super.init();
			WDAPIFenetre.titreSuivant(GWDPMyFleetViewer2.ms_Project.vWD_APP_Name.getString());
			WDAPIHttp.HTTPTimeout(60000);
			if(GWDCPCOL_ProceduresGlobales.fWD_init_GPS().opEgal(false))
			{
					WDAPIVM.multitache(-100);
					WDAPIVM.finProgramme(new WDChaineU("Fermeture de l'application "),GWDPMyFleetViewer2.ms_Project.vWD_APP_Name);
			}
			GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.setValeur("LOGIN");
			WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_LOGIN);
	}
	@Override
	public void fermetureFenetre()
	{
			super.fermetureFenetre();
			// Timer 1 is the one timerSys starts for Refresh in the INIT branch, so closing the
			// window stops the repeated refresh.
			WDAPITimer.finTimerSys(1);
	}
	@Override
	public void changementOrientation()
	{
			super.changementOrientation();
			// After a rotation, the screen positions Mark computed are stale, so the labels are
			// gathered back on LIB_911.
			fWD_dEL_Mark();
	}
	/**
	 * Dispatches on gsSuperMenu each time a child window closes. EXIT closes the main window, and
	 * a gpsEtat of 2 ends the program. SELECT clears the state and reloads, while SELECTEMPTY
	 * warns and reopens FEN_SELECT. TRIP, TEMP and OBD open their windows, and INIT runs a first
	 * refresh under the hourglass and starts the refresh timer.
	 */
	@Override
	public void fermetureFenetreFille()
	{
			super.fermetureFenetreFille();
			if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("EXIT"))
			{
					WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_MAIN);
			}
			else
			{
					if(WDAPIGPS.gpsEtat().opEgal(2))
					{
							GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.setValeur("");
							mWD_LIB_STATE.setValeur("Veuillez activer le GPS sur ce mobile !");
							WDAPIVM.finProgramme(new WDChaineU("Veuillez relancer l'application "),GWDPMyFleetViewer2.ms_Project.vWD_APP_Name);
					}
					else
					{
							if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("SELECT"))
							{
									GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.setValeur("");
									fWD_dEL_Mark();
									fWD_refresh();
							}
							else
							{
									if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("SELECTEMPTY"))
									{
											WDAPIDialogue.info("Vous devez au moins sélectionner une unité GPS en sélection pour l'affichage !");
											// Because SELECT is set before FEN_SELECT reopens,
											// this handler takes the SELECT branch when that
											// window closes, unless the window changes
											// gsSuperMenu.
											GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.setValeur("SELECT");
											WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_SELECT);
									}
									else
									{
											if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("TRIP"))
											{
													WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
											}
											if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("TEMP"))
											{
													WDAPIVM.multitache(-1);
													WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_PROBETEMP);
											}
											if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("OBD"))
											{
													WDAPIVM.multitache(-1);
													WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Sonde_OBD);
											}
											// gsSuperMenu stays INIT throughout this refresh, so
											// Refresh skips its toast and Mark clones every label;
											// the state is cleared only afterwards.
											if(GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.opEgal("INIT"))
											{
													WDAPIVM.multitache(-100);
													WDAPIDivers.sablier(true/*vrai*/);
													fWD_refresh();
													WDAPIDivers.sablier(false/*faux*/);
													GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.setValeur("");
													// The timer calls the procedure Refresh and uses id
													// 1, the same id fermetureFenetre ends. A return
													// value of 0 is reported as a thread error.
													if(WDAPITimer.timerSys(new WDChaineU("Refresh"),5900,1L).opEgal(0))
													{
															WDAPIToast.toastAffiche("Erreur Thread REFRESH  !",1, 1);
													}
											}
									}
							}
					}
			}
	}
	@Override
	public void activerEcoute()
	{
	}

/* +-----------------------------------------------------------------+ */
/* | Options de certains champs                                      | */
/* +-----------------------------------------------------------------+ */
	class GWDM_Menu
	extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		public GWDMOPT_Zoom mWD_OPT_Zoom = new GWDMOPT_Zoom(true);

		class GWDMOPT_Zoom
		extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Zoom(boolean bEstOptionBoutonLancementAppli)
			{
					super(bEstOptionBoutonLancementAppli,true);
			}
			/**
			 * Choosing Zoom redraws the whole park through DisplayPark, which reapplies the
			 * auto-zoom when gbAutoZoom is set and places the labels again.
			 */
			public void selectionOptionMenu()
			{
					super.selectionOptionMenu();
					fWD_displayPark();
			}
			@Override
			public void initialiserObjet()
			{
					super.initialiserObjet();
					setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
					setConteneurMenu(GWDM_Menu.this);
					setQuid(2964241589446703211L);
					setNom("OPT_Zoom");
					setType(40001);
					setLibelle("Zoom");
					setEtat(0);
					setImage("");
					setVisible(true);
					setCochee(false);
					setNumero(1);
					setAffichageDansActionBar(true);
					setIconePredefinie(11);
					// This is the option's own activerEcoute, which turns on its selection
					// listener so that selectionOptionMenu gets called.
					activerEcoute();
			}

			public void activerEcoute()
			{
					activerEcouteurSelectionMenu();
			}
		}
		@Override
		public void initialiserSousObjets()
		{
			// The option is initialised before it is added to the menu.
			mWD_OPT_Zoom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			setQuid(3024189436375393722L);
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(-150994944,-16777215,GWDFFEN_MAIN.this.creerPolice_GEN("Tahoma",-11.000000,0));
			setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_MAIN.this.creerPolice_GEN("Tahoma",-11.000000,0));
			// GWDFFEN_MAIN.this.activerEcoute calls the window's override, whose body is empty.
			GWDFFEN_MAIN.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	class GWDFEN_MAIN_LeftSliding
	extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			// The sliding panel shows the internal window FI_MENU.
			setFenetreInterne("FI_MENU");
			setParamSlidingMenu(0,true,0);
			terminerInitialisation();
		}
	}
	class GWDACTB_ActionBar
	extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("");
			
			setParamBoutonGauche(true,3,"","");
			setParamBoutonDroit(false,0,"","");
			setStyleActionBar(16777215,3682854,true);
			setImageFond("");
			terminerInitialisation();
		}
	}
	class GWDLIB_911
	extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			setQuid(2965250183451336202L);
			setChecksum("-135392586");
			setNom("LIB_911");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("LIB911");
			setNote("");
			setEtatInitial(0);
			// The label starts at a negative column, left of the window's origin, with a 120 by 14
			// size. DEL_Mark sends every LIB<i> label to this spot, and the clones take its style.
			setPositionInitiale(-138,10);
			setTailleInitiale(120,14);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0,1000,1000,1000,1000);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(2236962,16777215,creerPolice_GEN("Roboto",-5.0,0),3);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,2236962,0,16777215,4,4,1,1));
			
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	class GWDLIB_STATE
	extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			setQuid(2964213710713253140L);
			setChecksum("1519055638");
			setNom("LIB_STATE");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// This caption stays until DisplayPark writes the park count or the GPS check writes
			// its warning.
			setLibelle("Veuillez patienter...");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2,1);
			setTailleInitiale(316,30);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,5263440,creerPolice_GEN("Roboto",-8.0,0),3);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14803425,6381921,5263440,4,4,1,1));
			
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	class GWDBTN_exit
	extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The confirmation dialog gets the application name as its title, and the main window
			// is closed only when ouiNon returns 1.
			WDAPIFenetre.titreSuivant(GWDPMyFleetViewer2.ms_Project.vWD_APP_Name.getString());
			if(WDAPIDialogue.ouiNon("Vous souhaitez quitter l'application ?").opEgal(1))
			{
				WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_MAIN);
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			setQuid(2957475623725925149L);
			setChecksum("958044838");
			setNom("BTN_exit");
			setType(4);
			setLibelle("quit");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-174,76);
			setTailleInitiale(27,23);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0,1000,1000,1000,1000);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("",0,2);
			setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0));
			setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0));
			setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0));
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4,4,1,1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4,4,1,1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4,4,1,1));
			setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Turns on the click listener, so clicSurBoutonGauche runs.
			super.activerEcouteurClic();
		}
	}
	class GWDMAP1
	extends fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2
	{
		/**
		 * Any press on the map gathers the labels back on LIB_911's spot, because moving the map
		 * would leave them beside the wrong points. They are placed again on the next DisplayPark.
		 */
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			fWD_dEL_Mark();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			setQuid(2957431892325901369L);
			setChecksum("915058876");
			setNom("MAP1");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(0,0);
			setTailleInitiale(320,408);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000);
			setPersistant(false);
			setImageMarqueur("");
			setParamZoom(true,true);
			setModeCarte(1);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
			
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Configures the window, then calls initialiserObjet on each control before adding it under
	 * its name, which is how getChamp and WDIndirection find controls by name. creerChamps must
	 * have run first, or the control fields are null here.
	 */
	@Override
	public void initialiserObjet()
	{
			super.setQuid(2957431256666726923L);
			super.setChecksum("915402147");
			super.setNom("FEN_MAIN");
			super.setType(1);
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setCouleur(0);
			super.setCouleurFond(16777215);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,408);
			super.setTitre("MyFleetViewer");
			super.setTailleMin(-1,-1);
			super.setTailleMax(20000,20000);
			super.setVisibleInitial(true);
			super.setPersistant(true);
			super.setGFI(true);
			super.setAnimationFenetre(0);
			super.setImageFond("",1,0,1);
			super.setCouleurTexteAutomatique(-201326592);
			activerEcoute();
			
			mWD_MAP1.initialiserObjet();
			super.ajouter("MAP1",mWD_MAP1);
			mWD_BTN_exit.initialiserObjet();
			super.ajouter("BTN_exit",mWD_BTN_exit);
			mWD_LIB_STATE.initialiserObjet();
			super.ajouter("LIB_STATE",mWD_LIB_STATE);
			mWD_LIB_911.initialiserObjet();
			super.ajouter("LIB_911",mWD_LIB_911);
			
			mWD_ACTB_ActionBar.initialiserObjet();
			super.ajouterActionBar(mWD_ACTB_ActionBar);
			
			mWD_FEN_MAIN_LeftSliding.initialiserObjet();
			super.ajouterSlidingMenu(mWD_FEN_MAIN_LeftSliding,0);
			mWD__Menu.initialiserObjet();
			ajouterMenuPrincipal(mWD__Menu);
			super.terminerInitialisation();
	}

	/**
	 * Only constructs the control objects; their settings are applied later in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
			mWD_MAP1=new GWDMAP1();
			mWD_BTN_exit=new GWDBTN_exit();
			mWD_LIB_STATE=new GWDLIB_STATE();
			mWD_LIB_911=new GWDLIB_911();
			mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
			mWD_FEN_MAIN_LeftSliding=new GWDFEN_MAIN_LeftSliding();
			mWD__Menu=new GWDM_Menu();
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
			return false;
	}
	@Override
	public int getModeActionBar()
	{
			return 1;
	}
	@Override
	public boolean isMaximisee()
	{
			return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
			return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
			return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
			return false;
	}
	@Override
	public boolean isThemeDark()
	{
			return false;
	}
	/**
	 * Returning true matches MAP1 being a WDChampCarteV2.
	 */
	@Override
	public boolean isAvecChampCarteV2()
	{
			return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
			return false;
	}
	@Override
	public String getNomGabarit()
	{
			// This template name also appears in BTN_exit's background image path.
			return "210 Material Design Blue Grey";
	}
}
