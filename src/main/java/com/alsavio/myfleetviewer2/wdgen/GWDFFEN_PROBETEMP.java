/*
 * Builds a window that downloads today's temperature probe readings for the current tracker from
 * an HTTP service, loads them into a hidden table and plots that table as a three-series line
 * chart. creerChamps creates the field objects, and initialiserObjet then configures the window
 * and initializes and registers the table, chart, action bar and menu in that order. The chart's
 * init hook calls fWD_loadTemp, which sends the request, parses the line-based reply, adds one
 * table row per measure and writes the measure count into gnNbsMes and a summary text into a
 * project-level variable. The Info menu option reads gnNbsMes, and the window's init reads the
 * table's row count, to decide whether to open the information window.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class GWDFFEN_PROBETEMP extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	// Sous objets de la fenêtre
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		/**
		 * Configures the action bar. The left button is enabled and the right one disabled, and
		 * terminerInitialisation comes last, after every setter, as in each field below.
		 */
		public void initialiserObjet()
		{		
			super.initialiserObjet();
			// Binds this field to the enclosing window instance. Every field and column does this
			// right after the base initialiserObjet and before any of its own settings.
			this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 3682854, true);
			super.setImageFond("");
			
			super.terminerInitialisation();
		}
	}
	/**
	 * Line chart whose three series take their values from columns of TABLE_TEMP, so it shows
	 * whatever rows fWD_loadTemp has added to that table.
	 */
	class GWDGRF_1 extends fr.pcsoft.wdjava.ui.champs.chart.WDChampGraphe
	{
		class GWDGRF_1_Serie_0 extends fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries
		{
			public void initialiserObjet()
			{		
				super.initialiserObjet();
				super.setParamSerie("Sonde T°", false);
				// The series is bound to the table column by the text "TABLE_TEMP.COL_TEMP", so
				// the name must match the name registered in GWDTABLE_TEMP.initialiserSousObjets.
				// A renamed column leaves the series with no source.
				super.setSourceRemplissage(GWDGRF_1.this.creerBinderColonneTable_GEN("TABLE_TEMP.COL_TEMP"), true);
				super.setImageBarreHistogramme("");
				super.setStyleSerie(1, 0, -1);
				
				super.terminerInitialisation();
			}
		}
		
		class GWDGRF_1_Serie_1 extends fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries
		{
			public void initialiserObjet()
			{		
				super.initialiserObjet();
				super.setParamSerie("Consigne Maxi", false);
				// Bound to COL_TMAXI, which fWD_loadTemp fills with the same setpoint on every
				// row, so this series plots a flat line.
				super.setSourceRemplissage(GWDGRF_1.this.creerBinderColonneTable_GEN("TABLE_TEMP.COL_TMAXI"), true);
				super.setImageBarreHistogramme("");
				// The max and min series both use style 2 and differ only in the colour argument.
				// The measured series uses style 1.
				super.setStyleSerie(2, 255, -1);
				
				super.terminerInitialisation();
			}
		}
		
		class GWDGRF_1_Serie_2 extends fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries
		{
			public void initialiserObjet()
			{		
				super.initialiserObjet();
				super.setParamSerie("Consigne Mini", false);
				// Bound to COL_TMINI, which holds the same minimum setpoint on every row.
				super.setSourceRemplissage(GWDGRF_1.this.creerBinderColonneTable_GEN("TABLE_TEMP.COL_TMINI"), true);
				super.setImageBarreHistogramme("");
				super.setStyleSerie(2, 16711680, -1);
				
				super.terminerInitialisation();
			}
		}
		
		/**
		 * The series objects exist as soon as the chart object is created, but they are configured
		 * only when initialiserSousObjets runs.
		 */
		public GWDGRF_1_Serie_0 mWD_GRF_1_Serie_0 = new GWDGRF_1_Serie_0();
		public GWDGRF_1_Serie_1 mWD_GRF_1_Serie_1 = new GWDGRF_1_Serie_1();
		public GWDGRF_1_Serie_2 mWD_GRF_1_Serie_2 = new GWDGRF_1_Serie_2();
		
		/**
		 * Each series is configured before ajouterSerie, so the chart receives it fully set up.
		 * The call order fixes the series order as measured, max setpoint, min setpoint.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_GRF_1_Serie_0.initialiserObjet();
			super.ajouterSerie(this.mWD_GRF_1_Serie_0);
			this.mWD_GRF_1_Serie_1.initialiserObjet();
			super.ajouterSerie(this.mWD_GRF_1_Serie_1);
			this.mWD_GRF_1_Serie_2.initialiserObjet();
			super.ajouterSerie(this.mWD_GRF_1_Serie_2);
		}
		/**
		 * Chart configuration. Listeners are enabled first, then the series are created, and
		 * terminerInitialisation closes the setup last.
		 */
		public void initialiserObjet()
		{		
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
			super.setQuid(2964908716018838288L);
			super.setChecksum("-488055140");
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
			// This placeholder title is replaced at run time by fWD_loadTemp with the project's
			// tracker design string.
			super.setParamTitre("Titre du graphe", -1, super.creerRect_GEN(7, 7, 448, 33));
			super.setParamLegende(false, true, true, 0, super.creerRect_GEN(0, 0, 0, 0));
			// X-axis label. fWD_loadTemp later overwrites the title of axis 1 with the reply's
			// time range.
			super.setParamAxeX("Horaire", -2000000000, -2000000000, -2000000000, 0, 10, false);
			super.setParamAxeY("Température", -2000000000, -2000000000, -2000000000, 0, "");
			super.setParamRendu(false, true, true, true, true);
			super.setParamValeurs("");
			super.setParamZoom(true, false);
			super.setParamAnimation(true);
			super.setParamCourbe(2, 0, true);
			super.setParamSecteur(0, 0, false, "", 30);
			super.setEtiquettesCategories();
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleTitre(super.creerPolice_GEN("Roboto", -11.0, 0), 2236962);
			super.setStyleLegende(super.creerPolice_GEN("Roboto", -11.0, 0), 2236962, 14803425, -1);
			super.setStyleGraphe(super.creerPolice_GEN("Roboto", -11.0, 0), 2236962, super.creerPolice_GEN("Roboto", -8.0, 0), 2236962, super.creerPolice_GEN("Roboto", -8.0, 0), 2236962, 2236962, 2236962, 13158600);
			super.setStyleLibelle(2236962, super.creerPolice_GEN("Roboto", -8.0, 0), -1);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
			
			// The chart's activerEcoute is empty, so no chart events are listened to.
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}

		/**
		 * Runs the base init and then loads the data. Each time this hook runs, a new HTTP request
		 * is sent and rows are added to TABLE_TEMP.
		 */
		public void init()
		{
			super.init();
			GWDFFEN_PROBETEMP.this.fWD_loadTemp();
		}
	}
	/**
	 * Main menu holding the single Info option, which is also shown in the action bar.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		
		class GWDMOPT_Info extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			/**
			 * The framework constructor receives the caller's flag plus a fixed true. The field
			 * below passes true.
			 */
			public GWDMOPT_Info(boolean bValeur)
			{
				super(bValeur, true);
			}
			public void initialiserObjet()
			{		
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2964925981893690159L);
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
				
				this.activerEcoute();
			}
			public void activerEcoute()
			{
				// Without this listener, selectionOptionMenu would not be called when the option
				// is chosen.
				this.activerEcouteurSelectionMenu();
			}
			/**
			 * Opens the information window only when gnNbsMes is above zero. gnNbsMes is set only
			 * on the success path of fWD_loadTemp. After a failed request, an error reply or a
			 * zero count, the option does nothing unless an earlier load stored a count.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				if (GWDFFEN_PROBETEMP.this.vWD_gnNbsMes.opSup(0))
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Information);
				}
			}
		}
		
		/**
		 * Created together with the menu and configured later by initialiserSousObjets.
		 */
		public GWDMOPT_Info mWD_OPT_Info = new GWDMOPT_Info(true);
		
		public void initialiserSousObjets()
		{
			this.mWD_OPT_Info.initialiserObjet();
			super.ajouterMenu(this.mWD_OPT_Info);
		}
		public void initialiserObjet()
		{		
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			// The normal and hover styles are identical, so hovering does not change how the
			// option looks.
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_PROBETEMP.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_PROBETEMP.this.creerPolice_GEN("Tahoma", -11.0, 0));
			
			GWDFFEN_PROBETEMP.this.activerEcoute();
			this.initialiserSousObjets();
		}

	}
	/**
	 * Holds the parsed measurements as rows of time, temperature, max setpoint and min setpoint.
	 * It starts hidden, so the data is seen through the chart.
	 */
	class GWDTABLE_TEMP extends fr.pcsoft.wdjava.ui.champs.table.WDTable
	{
		class GWDCOL_TIME extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public void initialiserObjet()
			{		
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
				super.setQuid(2964885244015068661L);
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
				this.initChampAssocie();
				
				super.terminerInitialisation();
			}
			protected void initChampAssocie()
			{	
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				// Time column with input type 3 and stored format HHMMSS. The loop in fWD_loadTemp
				// passes values produced by heureVersChaine with "HHMM".
				super.setTypeSaisie(3);
				super.setFormatMemorise("HHMMSS");
				super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
		}
		
		class GWDCOL_TEMP extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public void initialiserObjet()
			{		
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
				super.setQuid(2964876817274624139L);
				super.setNom("COL_TEMP");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(94);
				super.setTitre("TEMP");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				
				super.terminerInitialisation();
			}
			protected void initChampAssocie()
			{	
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				// Numeric column with the system money mask. TMAXI and TMINI are set up the same
				// way, so all three value columns share the same entry settings.
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
		}
		
		class GWDCOL_TMAXI extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public void initialiserObjet()
			{		
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
				super.setQuid(2964876817274755242L);
				super.setNom("COL_TMAXI");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(111);
				super.setTitre("TMAXI");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				
				super.terminerInitialisation();
			}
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
		}
		
		class GWDCOL_TMINI extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public void initialiserObjet()
			{		
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
				super.setQuid(2964876817274886330L);
				super.setNom("COL_TMINI");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(159);
				super.setTitre("TMINI");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				
				super.terminerInitialisation();
			}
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
		}
		
		/**
		 * One object per column. Their declaration order matches the order in which
		 * tableAjouteLigne fills the values of a row.
		 */
		public GWDCOL_TIME mWD_COL_TIME = new GWDCOL_TIME();
		public GWDCOL_TEMP mWD_COL_TEMP = new GWDCOL_TEMP();
		public GWDCOL_TMAXI mWD_COL_TMAXI = new GWDCOL_TMAXI();
		public GWDCOL_TMINI mWD_COL_TMINI = new GWDCOL_TMINI();
		
		/**
		 * Columns are registered by name first and configured afterwards, which is the reverse of
		 * the series order. The names registered here are the ones the chart binders look up.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_TIME", this.mWD_COL_TIME);
			super.ajouterColonne("COL_TEMP", this.mWD_COL_TEMP);
			super.ajouterColonne("COL_TMAXI", this.mWD_COL_TMAXI);
			super.ajouterColonne("COL_TMINI", this.mWD_COL_TMINI);
			this.mWD_COL_TIME.initialiserObjet();
			this.mWD_COL_TEMP.initialiserObjet();
			this.mWD_COL_TMAXI.initialiserObjet();
			this.mWD_COL_TMINI.initialiserObjet();
		}
		public void initialiserObjet()
		{		
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_PROBETEMP.this.getWDFenetreThis());
			super.setQuid(2964876817274558572L);
			super.setChecksum("-510245835");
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
			// Hidden at start. Rows added by fWD_loadTemp still count for tableOccurrence in the
			// window's init.
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setHauteurLigne(48);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(0);
			super.setEnregistrementSortieLigne(true);
			// Marked persistent, as the window is, through the framework's persistence flag.
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, super.creerPolice_GEN("Roboto", -8.0, 0), -1);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(false, 14803425);
			super.setStyleSeparateurHorizontaux(0, 14803425);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 4, 4, 1, 1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962, 15790320, 2236962, 16777215);
			super.setStyleSelection(2236962, 14869218, super.creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleEnteteColonne(28, 1, fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 8753920, 4, 4, 1, 1), super.creerPolice_GEN("Roboto", -8.0, 0), 16777215, true, "C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Table_ColPict@dpi160.png");
			super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("", new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[] {4, 4, 4, 4}, -1, 0, 5));
			super.setPoliceColonne(super.creerPolice_GEN("Roboto", -8.0, 0));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}

		/**
		 * The table defines no header labels: every header id maps to null, and getIdEnteteAt
		 * returns 0 for every cell.
		 */
		@Override()
		protected final String getLibelleEnteteFromId(int pnIdEntete)
		{
			return null;
		}
		@Override()
		protected final int getIdEnteteAt(int pnColonne, int pnLigne)
		{
			return 0;
		}
	}
	
	// Déclarations des champs
	public GWDTABLE_TEMP mWD_TABLE_TEMP;
	/**
	 * Field references stay null until creerChamps assigns them. initialiserObjet and fWD_loadTemp
	 * dereference them, so creerChamps must run first.
	 */
	public GWDGRF_1 mWD_GRF_1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * The menu's name has a leading underscore, which is why the field name has two underscores.
	 */
	public GWDM_Menu mWD__Menu;
	
	// Déclaration des variables globales
	public WDObjet vWD_gnNbsMes = WDVarNonAllouee.ref;
	
	/**
	 * Activity wrapper that resolves its window through the project singleton's FEN_PROBETEMP
	 * field rather than through an instance of its own.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// Returns whatever window the project currently holds in that field. It depends on the
			// project having created it.
			return GWDPMyFleetViewer2.ms_Project.mWD_FEN_PROBETEMP;
		}
	}
	
	/**
	 * Sends one HTTP GET for today's readings, then sorts the reply into one of four outcomes: no
	 * data, success, service error, or an unrecognised reply that changes nothing.
	 */
	public void fWD_loadTemp()
	{
		// Opens the local-procedure frame. The finally block closes it, so every return path,
		// including the early return after a failed request, stays balanced.
		initExecProcLocale("loadTemp");
		try 
		{
			final WDObjet vWD_sURL = new WDChaineU();
			final WDObjet vWD_sFlux = new WDChaineA();
			// The chart title comes from the tracker design string held by the project.
			this.mWD_GRF_1.setTitre(GWDPMyFleetViewer2.ms_Project.vWD_gsDESIGNTRACKER.getString());
			// Clears the project's super menu text before loading.
			GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.setValeur("");
			vWD_sURL.setValeur(GWDPMyFleetViewer2.ms_Project.vWD_DNS.opPlus("/FR/Service_Update_Post3.awp?IMEI=").opPlus(GWDPMyFleetViewer2.ms_Project.vWD_gsIMEITRACKER).opPlus("&MESS=TEMPDAY&DAY=").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateSys()));
			// Recherche les relevés de température du jour
			if(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete(vWD_sURL.getString()).opEgal(false))
			{
				// Message d'état de la requête
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19).getString());
				// Leaves before any parsing or table change, so the table keeps its earlier rows.
				return;		
			}
			// Vérifie si erreur
			if(WDObjet.ErreurDetectee.getBoolean())
			{
				// Message d'état de la requête
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19).getString());
			}
			else
			{
				// The raw result is converted with ansiVersUnicode and stored in sFlux. Every
				// later extraitChaine works on this one copy.
				vWD_sFlux.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.ansiVersUnicode(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat()));
				// The specific "no temp" text is tested before the "OK" prefix and before the
				// generic "ERROR" test. That text also contains "ERROR", so putting the generic
				// test first would hide this more precise toast.
				if(fr.pcsoft.wdjava.api.WDAPIChaine.chaineOccurrence(vWD_sFlux,new WDChaineU("ERROR NO TEMP FOR THIS DEVICE")).opSup(0))
				{
					// Pas de relevé température disponible ce jour !
					// Pour cette unité GPS...
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Pas de relevé température disponible ce jour !\r\nPour cette unité GPS...",1,2);
					// Closing here ends the window without adding rows. gnNbsMes keeps its
					// previous value.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_PROBETEMP);
				}
				else if(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWD_sFlux,2).opEgal("OK"))
				{
					// Rupture de lignes
					final WDObjet vWD_sLigne = new WDChaineU();
					// extraitChaine numbers from 1. The first CRLF-separated line is taken, and
					// its second comma field is the measure count. For example, "OK,12" gives
					// "12".
					vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,1,new WDChaineU("\r\n")));
					vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
					// Nombre de mesures
					final WDObjet vWD_nMesures = new WDEntier();
					// val turns the count text into an integer, for example "12" into 12. This
					// value bounds the row loop below.
					vWD_nMesures.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(vWD_sLigne));
					// A count of zero is treated as no data: the window closes after the toast and
					// gnNbsMes is left as it was.
					if(vWD_nMesures.opEgal(0))
					{
						// Pas de température reçue ce jour, pour cette unité GPS !
						fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Pas de température reçue ce jour, pour cette unité GPS !",1,1);
						fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_PROBETEMP);
					}
					else
					{
						// Températures mini et maxi relevées
						vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,2,new WDChaineU("\r\n")));
						final WDObjet vWD_nTmini = new WDEntier();
						vWD_nTmini.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
						final WDObjet vWD_nTmaxi = new WDEntier();
						vWD_nTmaxi.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
						// Début et fin de la plage horaire
						vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,4,new WDChaineU("\r\n")));
						final WDObjet vWD_start = new WDChaineU();
						vWD_start.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
						final WDObjet vWD_finish = new WDChaineU();
						vWD_finish.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
						// Nombre de dépassements de consigne
						vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,3,new WDChaineU("\r\n")));
						final WDObjet vWD_nbrsMax = new WDEntier();
						vWD_nbrsMax.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
						final WDObjet vWD_nbrsMin = new WDEntier();
						vWD_nbrsMin.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
						// Consignes maxi et mini
						vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,5,new WDChaineU("\r\n")));
						final WDObjet vWD_ConMax = new WDEntier();
						vWD_ConMax.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
						final WDObjet vWD_ConMin = new WDEntier();
						vWD_ConMin.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")));
						// Nombre de mesures reçues
						vWD_gnNbsMes.setValeur(vWD_nMesures);
						// Builds the multi-line summary into the project's gsMenu2. For example, a
						// count of 10 with a maximum of 30 begins "Sonde de température :", a
						// blank line, then "10 Mesures." and "30° Température Maxi relevé", and
						// ends with "Consigne Min : 5 Max : 25" for setpoints 5 and 25.
						GWDPMyFleetViewer2.ms_Project.vWD_gsMenu2.setValeur(new WDChaineU("Sonde de température :\r\n\r\n").opPlus(vWD_nMesures).opPlus(" Mesures.").opPlus("\r\n").opPlus(vWD_nTmaxi).opPlus("° Température Maxi relevé").opPlus("\r\n").opPlus(vWD_nTmini).opPlus("° Température Mini relevé").opPlus("\r\n").opPlus(vWD_nbrsMax).opPlus(" Dépassement de consigne Maxi").opPlus("\r\n").opPlus(vWD_nbrsMin).opPlus(" Dépassement de consigne Mini").opPlus("\r\n").opPlus("Consigne Min : ").opPlus(vWD_ConMin).opPlus(" Max : ").opPlus(vWD_ConMax));
						// Heure de la mesure
						final WDObjet vWD_sHeure = new WDChaineU();
						// The loop starts at line 6, the first measure line, and reads one line per
						// measure counted on line 1. For example, a count of 10 reads lines 6 to
						// 15, giving 10 rows.
						final WDObjet vWD_x = new WDEntier(6);
						for(;vWD_x.opInfEgal(vWD_nMesures.opPlus(5));vWD_x.opInc())
						{
							// Each measure line holds the time in field 1 and the temperature in
							// field 2.
							vWD_sLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sFlux,vWD_x.getInt(),new WDChaineU("\r\n")));
							vWD_sHeure.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU(",")));
							// The time field is reformatted with the "HHMM" pattern before the row
							// is added.
							vWD_sHeure.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(vWD_sHeure,"HHMM"));
							// Répartition des données dans la table TEMP
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE_TEMP,vWD_sHeure,fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU(",")),vWD_ConMax,vWD_ConMin);
						}
						// Ménage final
						vWD_sFlux.setValeur("");
						// Titre sur plage horaire
						fr.pcsoft.wdjava.api.WDAPIGraphe.grTitreAxe(this.mWD_GRF_1,new WDChaineU("Plage horaire de ").opPlus(vWD_start).opPlus(" à ").opPlus(vWD_finish).getString(),1);
					}
				}
				else if(fr.pcsoft.wdjava.api.WDAPIChaine.chaineOccurrence(vWD_sFlux,new WDChaineU("ERROR")).opSup(0))
				{
					// ERREUR : le service à répondu par une erreur !
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("ERREUR : le service à répondu par une erreur !",1,2);
					// Any other reply containing "ERROR" closes the window. A reply that neither
					// starts with "OK" nor contains "ERROR" matches no branch, so the window stays
					// open with no message and no new rows.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_PROBETEMP);
				}
			}
		}
		finally 
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Replaces the unallocated placeholder with an integer variable and registers it under the
	 * name "gnNbsMes". A lookup by that name then reaches the same object that fWD_loadTemp writes
	 * and the Info option reads.
	 */
	public void declarerGlobale(final fr.pcsoft.wdjava.core.WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam);
		// Déclarations des variables globales
		this.vWD_gnNbsMes = new WDEntier();
		super.ajouterVariableGlobale("gnNbsMes",this.vWD_gnNbsMes);
	}
	/**
	 * Window init hook that acts only when TABLE_TEMP already holds rows.
	 */
	public void init()
	{
		super.init();
		// When rows are present, the window title becomes "Journée du " followed by today's date
		// and the information window opens. With an empty table, the title keeps its designed
		// value.
		if(fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(this.mWD_TABLE_TEMP).opSup(0))
		{
			GWDPMyFleetViewer2.ms_Project.mWD_FEN_PROBETEMP.setTitre(new WDChaineU("Journée du ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.dateSys())).getString());
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Information);
		}
		
		
	}
	public void activerEcoute()
	{
	}

	/**
	 * Instantiates the four fields without configuring them. initialiserObjet configures them
	 * later.
	 */
	protected void creerChamps()
	{
		this.mWD_TABLE_TEMP = new GWDTABLE_TEMP();
		this.mWD_GRF_1 = new GWDGRF_1();
		this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		this.mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Sets the window properties first. Each field is then initialized before it is added, in the
	 * order table, chart, action bar, menu, and terminerInitialisation closes the window setup
	 * last.
	 */
	public void initialiserObjet()
	{		
		super.setQuid(2964874493436007514L);
		super.setChecksum("-768536393");
		super.setNom("FEN_PROBETEMP");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(478, 248);
		super.setTitre("Sonde Température");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		
		this.activerEcoute();
		// The table is added before the chart, so it is already registered when the chart's series
		// are set up with their column binders.
		this.mWD_TABLE_TEMP.initialiserObjet();
		super.ajouter("TABLE_TEMP", this.mWD_TABLE_TEMP);
		this.mWD_GRF_1.initialiserObjet();
		super.ajouter("GRF_1", this.mWD_GRF_1);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		this.mWD__Menu.initialiserObjet();
		super.ajouterMenuPrincipal(this.mWD__Menu);
		super.terminerInitialisation();
	}
	/**
	 * The methods from here on return fixed window options to the framework: physical display
	 * units, action bar mode 1, maximised, title bar shown, system bar mode 1, no automatic
	 * scroll, light theme, action bar not hidden automatically.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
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
	/**
	 * Returns the visual template name as a constant string. The table's column header image is a
	 * file of the same template.
	 */
	public String getNomGabarit()
	{
		return "210 Material Design Blue Grey";
	}
}
