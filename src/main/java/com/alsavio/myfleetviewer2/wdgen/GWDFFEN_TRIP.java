/*
 * Shows on a map the route that the selected GPS tracker drove today. When the window opens, init
 * runs the TRIP procedure. TRIP downloads a comma-separated day summary and stores its departure,
 * arrival and statistics texts in window globals. It then downloads a route file of
 * "longitude;latitude" lines, draws them as a route on MAP2 and adds start and stop markers whose
 * click runs INFOMARKER. A failed request, a server refusal or an empty route closes the window,
 * and a first failed download is retried once from init; the statistics text then reaches the
 * information window through the project-wide gsMenu2.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public  class GWDFFEN_TRIP extends WDFenetre
{
	/**
	 *  Code source de la procédure locale TRIP
	 */
	public void fWD_tRIP()
	{
		// Pairs with finExecProcLocale in the finally block, so the local-procedure context is
		// closed on every return path, including the early returns.
		initExecProcLocale("TRIP");
		try {
			WDObjet vWD_sURL = new WDChaineU();
			WDObjet vWD_sFlux2 = new WDChaineA();
			WDObjet vWD_sFlux = new WDChaineA();
			WDObjet vWD_tabPositions = WDVarNonAllouee.ref;
			WDObjet vWD_sPosLine = new WDChaineU();
			WDObjet vWD_pos = WDVarNonAllouee.ref;
			WDObjet vWD_nbrspos = new WDEntier();
			WDObjet vWD_MarqueurDepart = WDVarNonAllouee.ref;
			WDObjet vWD_MarqueurStop = WDVarNonAllouee.ref;
			WDObjet vWD_PosDepart = WDVarNonAllouee.ref;
			WDObjet vWD_PosStop = WDVarNonAllouee.ref;
			
			// The summary URL joins the project DNS root with the user ID, the tracker IMEI and
			// today's system date as the DAY parameter.
			vWD_sURL.setValeur(GWDPMyFleetViewer2.vWD_DNS.opPlus("/FR/Service_Trip.awp?ID=").opPlus(GWDPMyFleetViewer2.vWD_gnUserID).opPlus("&IMEI=").opPlus(GWDPMyFleetViewer2.vWD_gsIMEITRACKER).opPlus("&DAY=").opPlus(WDAPIDate.dateSys()).opPlus("&FRE=1&OPT=2"));
			// A request that reports failure and a request that sets the global error flag are
			// handled the same way: count the error, show the error text, close the window,
			// return.
			if (WDAPIHttp.HTTPRequete(vWD_sURL.getString()).opEgal(false))
			{
				vWD_gnErr.opInc();
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
				WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
				return ;
			}
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				vWD_gnErr.opInc();
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
				WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
				return ;
			}
			// The waiting label stays up until the first download has succeeded, and it is hidden
			// before the response is examined.
			mWD_LIB_wait.setVisible(false);
			vWD_sFlux2.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
			// The first match wins: "PAS DE POSITION" anywhere in the response is checked before
			// "PAS DE DEPLACEMENT", and only then is the "OK" prefix required. All three refusals
			// end with a toast and a closed window but leave gnErr unchanged, so init does not
			// retry them.
			if (WDAPIChaine.chaineOccurrence(vWD_sFlux2, new WDChaineU("PAS DE POSITION")).opSup(0))
			{
				WDAPIToast.toastAffiche("Pas de position reçue ce jour, pour cette unité GPS !", 1, 1);
				WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
			}
			else
			{
				if (WDAPIChaine.chaineOccurrence(vWD_sFlux2, new WDChaineU("PAS DE DEPLACEMENT")).opSup(0))
				{
					WDAPIToast.toastAffiche("Pas de déplacement ce jour, pour cette unité GPS !", 1, 1);
					WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
				}
				else
				{
					if (WDAPIChaine.gauche(vWD_sFlux2, 2).opDiff("OK"))
					{
						WDAPIToast.toastAffiche("ERREUR : le serveur à répondu par une erreur !", 1, 1);
						WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
					}
					else
					{
						// The summary is split on commas, and field 7 is the departure text and
						// field 8 the arrival text. Each is prefixed with the tracker name and a
						// label on separate lines, and this text becomes the description of its
						// map marker.
						vWD_gsDEPART.setValeur(GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.opPlus("\r\n").opPlus("DEPART").opPlus("\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_sFlux2, 7, new WDChaineU(","))));
						vWD_gsARRIVER.setValeur(GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.opPlus("\r\n").opPlus("ARRIVER").opPlus("\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_sFlux2, 8, new WDChaineU(","))));
						// Builds the multi-line statistics block from comma fields 7 and 8
						// (departure and arrival), 2 (driving time), 3 (stop time), 4 (distance)
						// and 6 (max speed). For example, a response
						// "OK,1h10,0h20,42,x,95,08:00,17:30" gives "DEPART: 08:00", "TPS CONDUITE:
						// 1h10" and "DISTANCE(km): 42".
						vWD_gsSTATS.setValeur(new WDChaineU("DEPART: ").opPlus(WDAPIChaine.extraitChaine(vWD_sFlux2, 7, new WDChaineU(","))).opPlus("\r\n").opPlus("ARRIVER: ").opPlus(WDAPIChaine.extraitChaine(vWD_sFlux2, 8, new WDChaineU(","))).opPlus("\r\n").opPlus("TPS CONDUITE: ").opPlus(WDAPIChaine.extraitChaine(vWD_sFlux2, 2, new WDChaineU(","))).opPlus("\r\n").opPlus("TPS ARRET: ").opPlus(WDAPIChaine.extraitChaine(vWD_sFlux2, 3, new WDChaineU(","))).opPlus("\r\n").opPlus("DISTANCE(km): ").opPlus(WDAPIChaine.extraitChaine(vWD_sFlux2, 4, new WDChaineU(","))).opPlus("\r\n").opPlus("VMAX(km/h): ").opPlus(WDAPIChaine.extraitChaine(vWD_sFlux2, 6, new WDChaineU(","))));
						// The hourglass is switched on here, and every later exit (both request
						// failures, the empty-route case and the normal path) switches it off
						// again.
						WDAPIDivers.sablier(true);
						// The second request fetches a text file named after the tracker IMEI
						// under the ROUTE folder of the same DNS root.
						vWD_sURL.setValeur(GWDPMyFleetViewer2.vWD_DNS.opPlus("/ROUTE/").opPlus(GWDPMyFleetViewer2.vWD_gsIMEITRACKER).opPlus(".txt"));
						if (WDAPIHttp.HTTPRequete(vWD_sURL.getString()).opEgal(false))
						{
							WDAPIDivers.sablier(false);
							vWD_gnErr.opInc();
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
							WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
							return ;
						}
						if (WDObjet.ErreurDetectee.getBoolean())
						{
							WDAPIDivers.sablier(false);
							vWD_gnErr.opInc();
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
							WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
							return ;
						}
						vWD_sFlux.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
						// A one-dimensional array of geo positions that starts with zero elements
						// and grows only through the ajoute calls in the loop below.
						vWD_tabPositions = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
    																		        public WDObjet creerInstance() {
    																		                return new WDGeoPosition();
    																		        }
    																		        public Class getClasseWD() {
    																		                return WDGeoPosition.class;
    																		        }
    																		      	public int getTypeWL() {
    																		                return 111;
    																		        }
    																		        public boolean isDynamique() {
    																		                return false;
    																		        }
																		});
						vWD_pos = new WDInstance(new WDGeoPosition());
						vWD_PosDepart = new WDInstance(new WDGeoPosition());
						vWD_PosStop = new WDInstance(new WDGeoPosition());
						// The number of CR-LF separators is used as the line count, and lines are
						// then read by index from 1 up to that count. A body of three lines that
						// each end in CR-LF gives a count of 3.
						vWD_nbrspos.setValeur(WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("\r\n")));
						WDObjet vWD_x = new WDEntier(1);
						while (vWD_x.opInfEgal(vWD_nbrspos))
						{
							vWD_sPosLine.setValeur(WDAPIChaine.extraitChaine(vWD_sFlux, vWD_x.getInt(), new WDChaineU("\r\n")));
							// In each route line, field 2 of the ';' split is the latitude and
							// field 1 is the longitude. "2.35;48.85" therefore gives latitude
							// 48.85 and longitude 2.35.
							vWD_pos.setProp(EWDPropriete.PROP_LATITUDE, WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sPosLine, 2, new WDChaineU(";"))));
							vWD_pos.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sPosLine, 1, new WDChaineU(";"))));
							WDAPICollection.ajoute(vWD_tabPositions, vWD_pos);
							// The two tests are separate ifs, not else-ifs, so a route with a
							// single line sets both the start and the stop position from that
							// line.
							if (vWD_x.opEgal(1))
							{
								vWD_PosDepart.setProp(EWDPropriete.PROP_LATITUDE, WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sPosLine, 2, new WDChaineU(";"))));
								vWD_PosDepart.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sPosLine, 1, new WDChaineU(";"))));
							}
							if (vWD_x.opEgal(vWD_nbrspos))
							{
								vWD_PosStop.setProp(EWDPropriete.PROP_LATITUDE, WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sPosLine, 2, new WDChaineU(";"))));
								vWD_PosStop.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sPosLine, 1, new WDChaineU(";"))));
							}
							vWD_x.opInc();
						}
						// No CR-LF in the route body makes the count 0, so the loop never runs and
						// this branch reports a failed route calculation.
						if (WDAPITableau.tableauOccurrence(vWD_tabPositions).opEgal(0))
						{
							WDAPIDivers.sablier(false);
							WDAPIDialogue.erreur("Erreur : le calcul d'itinéraire à échoué !");
							WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP);
							return ;
						}
						// The raw route text is cleared once its positions are held in the array.
						vWD_sFlux.setValeur("");
						WDAPIDivers.sablier(false);
						// Draws the collected positions on MAP2 as a route before the two markers
						// are placed on top of it.
						WDAPICarte.carteAjouteItineraire(mWD_MAP2, vWD_tabPositions, 1, 8388608, 100, 8);
						vWD_MarqueurDepart = new WDInstance(new WDMarqueur());
						vWD_MarqueurDepart.setProp(EWDPropriete.PROP_POSITION, vWD_PosDepart);
						vWD_MarqueurDepart.setProp(EWDPropriete.PROP_IMAGE, ("parking.png"));
						vWD_MarqueurDepart.setProp(EWDPropriete.PROP_DESCRIPTION, vWD_gsDEPART);
						// The click action names this window's INFOMARKER procedure, and both
						// markers share it. It receives the clicked marker and shows that marker's
						// description.
						vWD_MarqueurDepart.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("FEN_TRIP.INFOMARKER"));
						WDAPICarte.carteAjouteMarqueur(mWD_MAP2, vWD_MarqueurDepart);
						vWD_MarqueurStop = new WDInstance(new WDMarqueur());
						vWD_MarqueurStop.setProp(EWDPropriete.PROP_POSITION, vWD_PosStop);
						vWD_MarqueurStop.setProp(EWDPropriete.PROP_IMAGE, ("stop3.png"));
						vWD_MarqueurStop.setProp(EWDPropriete.PROP_DESCRIPTION, vWD_gsARRIVER);
						vWD_MarqueurStop.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("FEN_TRIP.INFOMARKER"));
						WDAPICarte.carteAjouteMarqueur(mWD_MAP2, vWD_MarqueurStop);
						mWD_MAP2.setZoom(-1);
					}
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	
	/**
	 *  Code source de la procédure locale INFOMARKER
	 */
	public void fWD_iNFOMARKER(WDObjet vWD_Marqueur)
	{
		initExecProcLocale("INFOMARKER");
		try {
			WDAPIToast.toastAffiche(WDParametre.traiterParametreClasse(vWD_Marqueur, 1, false, WDMarqueur.class, 111).getProp(EWDPropriete.PROP_DESCRIPTION).getString(), 1, 1);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	
	/**
	 *  Procédure de déclaration des variables Globales de la fenêtre
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Déclaration de la variable gsDEPART
		vWD_gsDEPART =new WDChaineU();
		super.ajouterVariableGlobale("gsDEPART", vWD_gsDEPART);
		
		// Déclaration de la variable gsARRIVER
		vWD_gsARRIVER =new WDChaineU();
		super.ajouterVariableGlobale("gsARRIVER", vWD_gsARRIVER);
		
		// Déclaration de la variable gsSTATS
		vWD_gsSTATS =new WDChaineU();
		super.ajouterVariableGlobale("gsSTATS", vWD_gsSTATS);
		
		// Déclaration de la variable gnErr
		vWD_gnErr =new WDEntier();
		super.ajouterVariableGlobale("gnErr", vWD_gnErr);
	}
	
	
	/**
	 *  Evenement Avant ouverture
	 */
	public void init()
	{
		super.init();
		GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP.setTitre(GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.getString());
		WDAPIVM.multitache(-100);
		fWD_tRIP();
		if (vWD_gnErr.opEgal(1))
		{
			fWD_tRIP();
		}
		WDAPIVM.multitache(-100);
		// Runs after TRIP whatever its outcome. It builds the text for the information window from
		// the tracker name and gsSTATS, then opens that window as a child.
		GWDPMyFleetViewer2.vWD_gsMenu2.setValeur(new WDChaineU("PARCOURS DU JOUR\r\n\r\nUnité GPS : ").opPlus(GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER).opPlus("\r\n").opPlus(vWD_gsSTATS));
		WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Information);
	}
	
	
	/**
	 *  Evenement Fermeture
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("");
		GWDPMyFleetViewer2.vWD_gsMenu2.setValeur("");
	}
	
	
	/**
	 *  Rattache les traitments aux differents evenements
	 */
	public void activerEcoute()
	{
	}
	
	
	/**
	 *  Déclaration des champs
	 */
	protected  void creerChamps()
	{
		mWD_MAP2=new GWDMAP2();
		mWD_LIB_wait=new GWDLIB_wait();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD__Menu=new GWDM_Menu();
	}
	
	
	/**
	 *  Fonction d'initialisation de la fenêtre.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2962614393014636214l);
		super.setChecksum("796476503");
		super.setNom("FEN_TRIP");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 408);
		super.setTitre("Parcours du jour");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		activerEcoute();
		mWD_MAP2.initialiserObjet();
		super.ajouter("MAP2", mWD_MAP2);
		mWD_LIB_wait.initialiserObjet();
		super.ajouter("LIB_wait", mWD_LIB_wait);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 *  Champ MAP2.
	 */
	public GWDMAP2 mWD_MAP2;
	
	/**
	 *  Champ LIB_wait.
	 */
	public GWDLIB_wait mWD_LIB_wait;
	
	/**
	 *  Champ ACTB_ActionBar.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 *  Menu principal _Menu.
	 */
	public GWDM_Menu mWD__Menu;
	/**
	 *  Description De la variable gsDEPART.
	 */
	public WDObjet vWD_gsDEPART = WDVarNonAllouee.ref;
	/**
	 *  Description De la variable gsARRIVER.
	 */
	public WDObjet vWD_gsARRIVER = WDVarNonAllouee.ref;
	/**
	 *  Description De la variable gsSTATS.
	 */
	public WDObjet vWD_gsSTATS = WDVarNonAllouee.ref;
	/**
	 *  Description De la variable gnErr.
	 */
	public WDObjet vWD_gnErr = WDVarNonAllouee.ref;
	
	public int getModeActionBar()
	{
		return 1;
	}
	
	public boolean isMaximisee()
	{
		return true;
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	public boolean isThemeDark()
	{
		return false;
	}
	
	public boolean isAvecChampCarteV2()
	{
		return true;
	}
	
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	
	/**
	 * The main menu holds one option, Info, which is shown in the action bar.
	 */
	class  GWDM_Menu extends WDMenuPrincipal
	{
		class  GWDMOPT_Info extends WDOptionMenu
		{
			public GWDMOPT_Info(boolean bInit)
			{
				super(bInit, true);
			}
			/**
			*  Méthode d'initialisation du l'objet.
			*/
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2962658047159166699l);
				super.setNom("OPT_Info");
				super.setType(40001);
				super.setLibelle("Info");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(11);
				activerEcoute();
			}
			
			/**
			 * Registers the selection listener, without which selectionOptionMenu would not be
			 * called when the option is tapped.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			/**
			*  Méthode appelée lors de la sélection de l'option.
			*/
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDPMyFleetViewer2.vWD_gsMenu2.setValeur(new WDChaineU("PARCOURS DU JOUR\r\n\r\nUnité GPS : ").opPlus(GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER).opPlus("\r\n").opPlus(vWD_gsSTATS));
				WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Information);
			}
			
		}
		public  GWDMOPT_Info mWD_OPT_Info=new GWDMOPT_Info(true);
		
		public  void initialiserSousObjets()
		{
			mWD_OPT_Info.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Info);
		}
		
		/**
		 * Styles the menu first and adds its Info option last, through initialiserSousObjets.
		 */
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3024189436375393722l);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(0xF7000000, 0xff000001,creerPolice_GEN("Tahoma", -11.000000, 0));
			super.setStyleOptionSurvol(0xF7000000, 0xff000001,creerPolice_GEN("Tahoma", -11.000000, 0));
			activerEcoute();
			initialiserSousObjets();
		}
	}
	class  GWDACTB_ActionBar extends WDActionBar
	{
		/**
		*  Méthode d'initialisation du l'objet.
		*/
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 0x383226, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
		
	}
	/**
	 * Label shown while the first download runs; TRIP hides it once that request succeeds.
	 */
	class  GWDLIB_wait extends WDLibelle
	{
		/**
		*  Méthode d'initialisation du l'objet.
		*/
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2962614637829336947l);
			super.setChecksum("793642780");
			super.setNom("LIB_wait");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Calcul du parcours\r\nVeuillez patienter...");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 151);
			super.setTailleInitiale(304, 94);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, 0xDCDCDC, creerPolice_GEN("Roboto", -13.000000, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(29, 0, 0xc0c0c0, 0xDCDCDC, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public  void activerEcoute()
		{
		}
	}
	/**
	 * Map control that covers the full initial window size. TRIP draws the route and the markers
	 * on it.
	 */
	class  GWDMAP2 extends WDChampCarteV2
	{
		/**
		*  Méthode d'initialisation du l'objet.
		*/
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2962614526159308950l);
			super.setChecksum("792805037");
			super.setNom("MAP2");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 408);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setImageMarqueur("");
			super.setParamZoom(true, true);
			super.setModeCarte(1);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.000000, 0), 0xffffffff);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, 0xffffffff, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public  void activerEcoute()
		{
		}
	}
	/**
	 * Activity wrapper that resolves to the project's single FEN_TRIP window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMyFleetViewer2.ms_Project.mWD_FEN_TRIP;
		}
		
	}
	
	public String getNomGabarit()
	{
		return "210 Material Design Blue Grey";
	}
	
}
