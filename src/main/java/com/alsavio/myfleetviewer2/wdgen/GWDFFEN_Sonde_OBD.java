/*
 * Shows one tracker's OBD engine readings for the current day. A load routine queries a web
 * service for the selected device and date, parses the comma- and CRLF-separated response into a
 * hidden table, and a line chart draws that table's RPM and threshold columns. The chart's init
 * calls the load, so the request runs while the window builds its controls. creerChamps creates
 * the table before the chart, and initialiserObjet initializes it first, so the columns exist
 * before the chart binds to them. The parsed measure count and a text summary are left in gnNbsMes
 * and the project-global gsMenu2, which the window's init and the Info menu option read.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class GWDFFEN_Sonde_OBD extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Measure count from the last parse that found data. It starts unallocated until
	 * declarerGlobale gives it an integer, and it stays at its previous value when a load ends
	 * early. The Info option opens the information window only while it is above 0.
	 */
	public WDObjet vWD_gnNbsMes=WDVarNonAllouee.ref;
	/**
	 * Requests today's OBD report for the selected tracker and loads it into TABLE_TEMP and the
	 * chart titles. Each early exit leaves the table unfilled. A failed request reports the
	 * runtime error and keeps the window open. No-data and service-error responses show a toast
	 * and close the window.
	 */
	public void fWD_loadOBD()
	{
		
		initExecProcLocale("loadOBD");
		
		try
		{
			WDObjet vWD_sURL=new WDChaineU();
			WDObjet vWD_sFlux=new WDChaineA();
		
			mWD_GRF_1.setTitre(GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.getString());
			GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("");
			// The address is the global DNS, then "/FR/Service_Update_Post3.awp", then the query
			// string IMEI=<tracker IMEI>&MESS=OBDDAY&DAY=<system date>.
			vWD_sURL.setValeur(GWDPMyFleetViewer2.vWD_DNS.opPlus("/FR/Service_Update_Post3.awp?IMEI=").opPlus(GWDPMyFleetViewer2.vWD_gsIMEITRACKER).opPlus("&MESS=OBDDAY&DAY=").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateSys()));
			// Both a false return and the runtime's error flag lead to the same error dialog and
			// return. The finally block still ends the procedure context.
			if(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete(vWD_sURL.getString()).opEgal(false))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19).getString());
				return ;
			}
			if(WDObjet.ErreurDetectee.getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19).getString());
				return ;
			}
			// The body is converted from ANSI to Unicode before any text search or split, so every
			// later test reads the converted text.
			vWD_sFlux.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.ansiVersUnicode(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat()));
			// This is tested before the "OK" prefix, so a no-data message anywhere in the body
			// gets this toast and closes the window.
			if(fr.pcsoft.wdjava.api.WDAPIChaine.chaineOccurrence(vWD_sFlux,new WDChaineU("ERROR NO DATA  FOR THIS DEVICE")).opSup(0))
			{
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Pas de donnée OBD disponible ce jour !\r\nPour cette unité GPS...",1,2);
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Sonde_OBD);
				return ;
			}
			// A body starting with "OK" is parsed even if it contains "ERROR" later. Only other
			// bodies reach the generic ERROR branch. A body matching neither leaves the window
			// open with an empty table.
			if(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWD_sFlux,2).opEgal("OK"))
			{
				WDObjet vWD_sLigne=new WDChaineU();
				// The first CRLF line is the header, and its second comma field is the measure
				// count. For example, "OK,8" yields "8", and val turns it into 8.
				vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,1,new WDChaineU("\r\n")));
				vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
				WDObjet vWD_nMesures=new WDEntier();
				vWD_nMesures.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(vWD_sLigne));
				// A zero count closes the window before gnNbsMes or gsMenu2 are touched, so both
				// keep their earlier values.
				if(vWD_nMesures.opEgal(0))
				{
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Pas de donnée OBD disponible actuellement, pour cette journée !",1,1);
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Sonde_OBD);
					return ;
				}
				vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,2,new WDChaineU("\r\n")));
				WDObjet vWD_vmax=new WDEntier();
				vWD_vmax.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
				WDObjet vWD_rpmAlarm=new WDEntier();
				vWD_rpmAlarm.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
				vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,3,new WDChaineU("\r\n")));
				WDObjet vWD_nbrsRPM=new WDChaineU();
				vWD_nbrsRPM.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
				WDObjet vWD_RPMMAX=new WDChaineU();
				vWD_RPMMAX.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
				vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,4,new WDChaineU("\r\n")));
				WDObjet vWD_start=new WDChaineU();
				vWD_start.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
				WDObjet vWD_finish=new WDChaineU();
				vWD_finish.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
				// gnNbsMes is set only here, after the count is known to be non-zero, so the Info
				// option stays inert until a load reaches this point.
				vWD_gnNbsMes.setValeur(vWD_nMesures);
				// The summary is published through a project-global string, for the information
				// window that this window opens once loaded and from its Info option.
				GWDPMyFleetViewer2.vWD_gsMenu2.setValeur(new WDChaineU("Module OBD :\r\n\r\n").opPlus(vWD_nMesures).opPlus(" Mesures.").opPlus("\r\n").opPlus("Vitesse maxi : ").opPlus(vWD_vmax).opPlus(" Km/h").opPlus("\r\n").opPlus("Total de sur-régime : ").opPlus(vWD_nbrsRPM).opPlus("\r\n").opPlus("Régime Maxi relevés : ").opPlus(vWD_RPMMAX).opPlus(" RPM").opPlus("\r\n").opPlus("Seuil alerte de sur-régime moteur : ").opPlus(vWD_rpmAlarm).opPlus(" RPM"));
				WDObjet vWD_sHeure=new WDChaineU();
				// Measurement lines start at the fifth line of the response
				WDObjet vWD_x=new WDEntier(5);
				// Lines 5 through nMesures + 4 of the response are read, one per measure. For example,
				// nMesures = 8 reads lines 5 to 12 (eight rows).
				while(vWD_x.opInfEgal(vWD_nMesures.opPlus(4)))
				{
					// Each measurement line is split on commas. Field 1 is the time and field 3
					// the RPM reading; field 2 is not read.
					vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,vWD_x.getInt(),new WDChaineU("\r\n")));
					vWD_sHeure.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
					// The time text is rewritten with the "HHMM" format before it goes into the
					// TIME column.
					vWD_sHeure.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(vWD_sHeure,"HHMM"));
					// The array values fill COL_TIME, COL_RPM and COL_RPMMAXI in the order
					// initialiserSousObjets adds them. The alarm threshold is repeated in every
					// row, so the "Consigne Maxi" series draws a flat line. For example, a
					// threshold of 4500 with 8 rows gives eight points at 4500.
					fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(mWD_TABLE_TEMP,new Object[]{vWD_sHeure,fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU(",")),vWD_rpmAlarm});
					vWD_x.opInc();
				}
				// The response text is emptied once every row has been added, since nothing reads
				// it afterwards.
				vWD_sFlux.setValeur("");
				fr.pcsoft.wdjava.api.WDAPIGraphe.grTitreAxe(mWD_GRF_1,new WDChaineU("Plage horaire de ").opPlus(vWD_start).opPlus(" à ").opPlus(vWD_finish).getString(),1);
			}
			else if(fr.pcsoft.wdjava.api.WDAPIChaine.chaineOccurrence(vWD_sFlux,new WDChaineU("ERROR")).opSup(0))
			{
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("ERREUR : le service à répondu par une erreur !",1,2);
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Sonde_OBD);
				return ;
			}
		}
		finally
		{
			// This runs on every exit path, including the early returns inside the try, so the
			// context opened by initExecProcLocale is always closed.
			finExecProcLocale();
		}
	}
	/**
	 * Ties the platform activity to the project's single FEN_Sonde_OBD window instance, which
	 * getFenetre returns.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMyFleetViewer2.ms_Project.mWD_FEN_Sonde_OBD;
		}
	}
	
	/**
	 * Main menu with a single option, Info, that reopens the information window from the action
	 * bar.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		class GWDMOPT_Info extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Info(boolean accrocherEcouteur)
			{
				super(accrocherEcouteur, true);
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Before any successful load, or after a load that ended early, selecting Info
				// does nothing.
				if(vWD_gnNbsMes.opSup(0))
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Information);
				}
			}
			public void activerEcoute()
			{
				this.activerEcouteurSelectionMenu();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Sonde_OBD.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2964963300926625761L);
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
				// The selection listener is attached only after the option is fully configured, so
				// selectionOptionMenu cannot fire on a half-built option.
				activerEcoute();
			}
		}
		public GWDMOPT_Info mWD_OPT_Info=new GWDMOPT_Info(true);
		public void initialiserSousObjets()
		{
			mWD_OPT_Info.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Info);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sonde_OBD.this.getWDFenetreThis());
			super.setQuid(2964963300926560225L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos( -150994944, -16777215, GWDFFEN_Sonde_OBD.this.creerPolice_GEN("Tahoma",-11.0,0) );
			super.setStyleOptionSurvol( -150994944, -16777215, GWDFFEN_Sonde_OBD.this.creerPolice_GEN("Tahoma",-11.0,0) );
			GWDFFEN_Sonde_OBD.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	public GWDM_Menu mWD__Menu;
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sonde_OBD.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 0x383226, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Line chart whose two series read their points from TABLE_TEMP columns rather than from
	 * values pushed into the chart directly.
	 */
	class GWDGRF_1 extends fr.pcsoft.wdjava.ui.champs.chart.WDChampGraphe
	{
		class GWDGRF_1_Serie_0 extends fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setParamSerie("RPM", false);
				// The binder string must match the table and column names registered in
				// GWDTABLE_TEMP. Renaming COL_RPM there breaks this series.
				super.setSourceRemplissage(GWDGRF_1.this.creerBinderColonneTable_GEN("TABLE_TEMP.COL_RPM"), true);
				super.setImageBarreHistogramme("");
				super.setStyleSerie(1, 0, -1);
				super.terminerInitialisation();
			}
		}
		public GWDGRF_1_Serie_0 mWD_GRF_1_Serie_0=new GWDGRF_1_Serie_0();
		class GWDGRF_1_Serie_1 extends fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setParamSerie("Consigne Maxi", false);
				super.setSourceRemplissage(GWDGRF_1.this.creerBinderColonneTable_GEN("TABLE_TEMP.COL_RPMMAXI"), true);
				super.setImageBarreHistogramme("");
				super.setStyleSerie(2, 255, -1);
				super.terminerInitialisation();
			}
		}
		public GWDGRF_1_Serie_1 mWD_GRF_1_Serie_1=new GWDGRF_1_Serie_1();
		/**
		 * The OBD load is triggered by the chart's own init after the base init, so its setTitre
		 * and grTitreAxe calls act on an initialized chart.
		 */
		public void init()
		{
			super.init();
			fWD_loadOBD();
		}
		public void activerEcoute()
		{
		}
		/**
		 * The series are initialized and added in order: measured RPM first, threshold second.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_GRF_1_Serie_0.initialiserObjet();
			super.ajouterSerie(mWD_GRF_1_Serie_0);
			mWD_GRF_1_Serie_1.initialiserObjet();
			super.ajouterSerie(mWD_GRF_1_Serie_1);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sonde_OBD.this.getWDFenetreThis());
			super.setQuid(2964963300926494689L);
			super.setChecksum("-319750894");
			super.setNom("GRF_1");
			super.setType(33);
			super.setLibelle("Graphe");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setValeurInitiale("");
			super.setEtatInitial(0);
			super.setPositionInitiale(4, 3);
			super.setTailleInitiale(466, 237);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setTransparence(2);
			super.setPositionImage(1);
			super.setSymetrie(0);
			super.setTypeGraphe(2);
			super.setParamTitre("Titre du graphe",-1,super.creerRect_GEN(7, 7, 448, 33));
			super.setParamLegende(false, true, true,0, super.creerRect_GEN(0, 0, 0, 0));
			super.setParamAxeX("Horaire", -2E09, -2E09, -2E09,0, 10, false);
			super.setParamAxeY("Régime moteur", -2E09, -2E09, -2E09,0, "");
			super.setParamRendu(false, true, true, true, true);
			super.setParamValeurs("");
			super.setParamZoom(true, false);
			super.setParamAnimation(true);
			super.setParamCourbe(2, 0, true);
			super.setParamSecteur(0, 0, false, "", 30);
			super.setEtiquettesCategories();
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleTitre(creerPolice_GEN("Roboto",-11.0,0), 2236962);
			super.setStyleLegende(creerPolice_GEN("Roboto",-11.0,0), 2236962, 14803425,-1);
			super.setStyleGraphe(creerPolice_GEN("Roboto",-11.0,0),2236962,
            creerPolice_GEN("Roboto",-8.0,0), 2236962,
            creerPolice_GEN("Roboto",-8.0,0), 2236962, 2236962, 2236962, 13158600);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0,0), -1);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	public GWDGRF_1 mWD_GRF_1;
	/**
	 * Hidden table used as the data store for the chart. Rows come only from loadOBD, and the
	 * window's init counts them.
	 */
	class GWDTABLE_TEMP extends fr.pcsoft.wdjava.ui.champs.table.WDTable
	{
		class GWDCOL_TIME extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(3);
				super.setFormatMemorise("HHMMSS");
				super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Sonde_OBD.this.getWDFenetreThis());
				super.setQuid(2964963300926429153L);
				super.setNom("COL_TIME");
				super.setType(20003);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(96);
				super.setTitre("TIME");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		public GWDCOL_TIME mWD_COL_TIME=new GWDCOL_TIME();
		class GWDCOL_RPM extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Sonde_OBD.this.getWDFenetreThis());
				super.setQuid(2964963300926232545L);
				super.setNom("COL_RPM");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(94);
				super.setTitre("RPM");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		public GWDCOL_RPM mWD_COL_RPM=new GWDCOL_RPM();
		class GWDCOL_RPMMAXI extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Sonde_OBD.this.getWDFenetreThis());
				super.setQuid(2964963300926298081L);
				super.setNom("COL_RPMMAXI");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(111);
				super.setTitre("RPMMAXI");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		public GWDCOL_RPMMAXI mWD_COL_RPMMAXI=new GWDCOL_RPMMAXI();
		public void activerEcoute()
		{
		}
		/**
		 * The columns are registered under the names the chart binders use, then initialized. The
		 * registration order fixes the order of the values in each tableAjouteLigne row.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_TIME",mWD_COL_TIME);
			super.ajouterColonne("COL_RPM",mWD_COL_RPM);
			super.ajouterColonne("COL_RPMMAXI",mWD_COL_RPMMAXI);
			mWD_COL_TIME.initialiserObjet();
			mWD_COL_RPM.initialiserObjet();
			mWD_COL_RPMMAXI.initialiserObjet();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sonde_OBD.this.getWDFenetreThis());
			super.setQuid(2964963300926167009L);
			super.setChecksum("-320089518");
			super.setNom("TABLE_TEMP");
			super.setType(9);
			super.setLibelle("TEMP");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 258);
			super.setTailleInitiale(462, 58);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The table is never shown; its rows reach the user only through the chart series.
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setHauteurLigne(48);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xffff);
			super.setNumColonneAncree(0);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0,0), -1);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
			super.setStyleSeparateurVerticaux(false, 14803425);
			super.setStyleSeparateurHorizontaux(0, 14803425);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,4,4,1,1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962, 15790320, 2236962, 16777215);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto",-8.0,0));
			super.setStyleEnteteColonne( 28,1,
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,8753920,4,4,1,1),
			creerPolice_GEN("Roboto",-8.0,0), 16777215,true,"C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Table_ColPict@dpi160.png");
			super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("",new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},new int[]{4, 4, 4 ,4},-1, 0, 5));
			super.setPoliceColonne(creerPolice_GEN("Roboto",-8.0,0));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * The table has no header groups, so every header lookup returns 0 and every label lookup
		 * returns null.
		 */
		protected final int getIdEnteteAt(int nColonne, int nLigne)
		{
			int result=0;
			return result;
		}
		protected final String getLibelleEnteteFromId(int nId)
		{
			String result=null;
			return result;
		}
	}
	public GWDTABLE_TEMP mWD_TABLE_TEMP;
	/**
	 * Replaces the unallocated placeholder with an integer and registers it under the name
	 * "gnNbsMes".
	 */
	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam);
		vWD_gnNbsMes=new WDEntier();
		super.ajouterVariableGlobale("gnNbsMes",vWD_gnNbsMes);
	}
	/**
	 * Acts only when TABLE_TEMP already holds rows, that is, after a load reached the measurement
	 * loop with at least one row. It then titles the window "Journée du <system date>" and opens
	 * the information window.
	 */
	public void init()
	{
		super.init();
		if(fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(mWD_TABLE_TEMP).opSup(0))
		{
			GWDPMyFleetViewer2.ms_Project.mWD_FEN_Sonde_OBD.setTitre(new WDChaineU("Journée du ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.dateSys())).getString());
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Information);
		}
	}
	public void activerEcoute()
	{
	}
	/**
	 * The table is created before the chart, so the chart's column binders and the load triggered
	 * by its init find TABLE_TEMP allocated.
	 */
	protected void creerChamps()
	{
		mWD_TABLE_TEMP=new GWDTABLE_TEMP();
		mWD_GRF_1=new GWDGRF_1();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD__Menu=new GWDM_Menu();
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Controls are initialized and added in creation order: table, chart, action bar, then menu.
	 * The table's columns are registered before the chart's series bind to them.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2964963300925904865L);
		super.setChecksum("-317397757");
		super.setNom("FEN_Sonde_OBD");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(478, 248);
		super.setTitre("Sonde OBD");
		super.setTailleMin( -1,  -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_TABLE_TEMP.initialiserObjet();
		super.ajouter("TABLE_TEMP",mWD_TABLE_TEMP);
		mWD_GRF_1.initialiserObjet();
		super.ajouter("GRF_1",mWD_GRF_1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	/**
	 * The fixed answers below set the window as maximized, with a title bar and no automatic
	 * scrollbar, in the light theme of the named template.
	 */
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
		return false;
	}
	public boolean isThemeDark()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "210 Material Design Blue Grey";
	}
}
