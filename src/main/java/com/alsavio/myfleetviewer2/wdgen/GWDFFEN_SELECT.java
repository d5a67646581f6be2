/*
 * Builds and drives a window that lists GPS units from the shared gtabPark records in a repeating
 * zone. Each row holds a designation, a combined time text, an IMEI, a tick box and a type. init
 * fills the rows and ticks a unit unless its IMEI is already in gtabGPSnodisplay. On close, every
 * mode except trip, temperature and OBD rewrites that list from the unticked rows. The shared
 * gsSuperMenu value decides what a row tap does: in SELECTTRIP or SELECTTEMP it stores the unit in
 * gsIMEITRACKER and gsDESIGNTRACKER, switches the mode and closes the window, while menu options
 * tick rows in bulk or open a designation search.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIActionBar;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_SELECT extends WDFenetre
{
	public GWDACTB_ActionBar mWD_ACTB_ActionBar; 
	public GWDM_Menu mWD__Menu; 

	/**
	 * The repeating zone read and written by init, fermetureFenetre, the three menu options and
	 * the search handler. Its attribute fields are read after a row has been selected, so the
	 * values they give belong to that selected row.
	 */
	public GWDZR_1 mWD_ZR_1; 
	
	
	@Override
	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam);
	}
	
	@Override
	public void init()
	{
		super.init();
		// ext holds one raw comma-separated gtabPark record, imei its first field, and
		// nBalisevisible the tick value (1 or 0) for the row being built.
		WDObjet vWD_ext = new WDChaineU();
		WDObjet vWD_nBalisevisible = new WDEntier();
		WDObjet vWD_imei = new WDChaineU();
		// Starts at 1 because gtabPark is read with 1-based indexes in the loop below.
		WDObjet vWD_i = new WDEntier(1);
		
		// The bound comes from tableauInfo on gtabPark and is evaluated again on every pass. If
		// gtabPark is empty the body never runs and the zone stays empty.
		while ((vWD_i.opInfEgal(WDAPITableau.tableauInfo(GWDPMyFleetViewer2.vWD_gtabPark, 7))))
		{
			// Fields map to row values in attribute order: field 2 is the designation, fields 6
			// and 7 are joined with a space into the time text, field 1 is the IMEI, then the tick
			// value, then field 8 as the type. For example, "ID1,Van3,a,b,c,d6,d7,T8" gives the
			// row Van3, "d6 d7", ID1, tick, T8.
			vWD_ext.setValeur(GWDPMyFleetViewer2.vWD_gtabPark.get(vWD_i));
			vWD_imei.setValeur(WDAPIChaine.extraitChaine(vWD_ext, 1, new WDChaineU(",")));
			// A result of -1 from tableauCherche means the IMEI is not in the hidden list, so the
			// row starts ticked (1). A found IMEI gives 0, so units hidden earlier stay unticked
			// when the window reopens.
			if (WDAPITableau.tableauCherche(GWDPMyFleetViewer2.vWD_gtabGPSnodisplay, 2, new WDObjet[]{vWD_imei} ).opEgal(-1))
			{
				vWD_nBalisevisible.setValeur(1);
			}
			else
			{
				vWD_nBalisevisible.setValeur(0);
			}
			
			// Ajouter les attributs suivants à la fin de la table.
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_1, new WDObjet[]{WDAPIChaine.extraitChaine(vWD_ext, 2, new WDChaineU(",")), WDAPIChaine.extraitChaine(vWD_ext, 6, new WDChaineU(",")).opPlus(" ").opPlus(WDAPIChaine.extraitChaine(vWD_ext, 7, new WDChaineU(","))), WDAPIChaine.extraitChaine(vWD_ext, 1, new WDChaineU(",")), vWD_nBalisevisible, WDAPIChaine.extraitChaine(vWD_ext, 8, new WDChaineU(","))});
			
			// The index is incremented only after the row is added, so each record produces
			// exactly one row, in gtabPark order.
			vWD_i.opInc();
		}
		
		// The two hint tests are independent ifs, but gsSuperMenu holds a single value, so at most
		// one hint is shown. Other modes open without any dialog.
		if (GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("SELECTTRIP"))
		{
			// Appuyer sur une unité GPS de votre choix, pour afficher son parcours...
			WDAPIDialogue.info("Appuyer sur une unité GPS de votre choix, pour afficher son parcours...");
		}
		
		if (GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("SELECTTEMP"))
		{
			// Sélectionner une unité GPS, pour afficher le relevé de température ou les informations OBD...
			WDAPIDialogue.info("Sélectionner une unité GPS, pour afficher le relevé de température ou les informations OBD...");
		}
	}
	
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Counts ticked rows, so the code can detect that every unit was left unticked once the
		// loop ends.
		WDObjet vWD_nBrsCase = new WDEntier();
		
		// In the trip, temperature and OBD modes the tick boxes are left alone on close, so
		// gtabGPSnodisplay keeps its previous contents. Only the other modes rebuild the
		// hidden-unit list from the ticks.
		if (GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("SELECTTRIP") | GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("TRIP") | GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("SELECTTEMP") | GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("TEMP") | GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("OBD"))
		{
			
		}
		else
		{
			
			// Effacer la totalité du tableau.
			WDAPITableau.tableauSupprimeTout(GWDPMyFleetViewer2.vWD_gtabGPSnodisplay);
			// Walks the rows from 1 up to the current occurrence count, which is read again on
			// every pass.
			WDObjet vWD_x = new WDEntier(1);
			
			while ((vWD_x.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_1))))
			{
				// Selecting row x first makes the mWD_ATT_Case and mWD_ATT_attIMEI reads below
				// refer to that row.
				WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_1, new int[]{vWD_x.getInt()});
				// An unticked row adds its IMEI to the hidden list. Because the list was emptied
				// just before, it ends up holding exactly the unticked IMEIs and no leftovers from
				// earlier closes.
				if (mWD_ZR_1.mWD_ATT_Case.opEgal(false))
				{
					WDAPITableau.tableauAjoute(GWDPMyFleetViewer2.vWD_gtabGPSnodisplay, mWD_ZR_1.mWD_ATT_attIMEI);
				}
				else
				{
					// For example, with ticks true, false, true the hidden list gets row 2's IMEI
					// and the count reaches 2, so the mode is left unchanged.
					vWD_nBrsCase.opInc();
				}
				
				vWD_x.opInc();
			}
			
			// Zero ticked rows also covers an empty zone. In that case the hidden list stays empty
			// and the mode is still set.
			if (vWD_nBrsCase.opEgal(0))
			{
				// Records in the shared gsSuperMenu that no unit is left visible. At this point
				// the hidden list holds every row's IMEI.
				GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("SELECTEMPTY");
			}
		}
	}
	
	/**
	 * The window registers no listener of its own. The menu calls this empty method, and each
	 * child control calls its own activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
		
	}
	
	
	/**
	 * Creates the three child controls. initialiserObjet dereferences all of them, so this must
	 * run before it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_1 = new GWDZR_1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	
	/**
	 * Sets fixed window properties, then initializes each child before attaching it: the zone
	 * first, then the action bar, then the menu. terminerInitialisation is called only after all
	 * three are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		
		// Initialisations de la fenêtre
		super.setQuid(2958257196182359945L);
		super.setChecksum("1040337489");
		super.setNom("FEN_SELECT");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,408);
		super.setTitre("Sélection Unité GPS");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_ZR_1.initialiserObjet();
		super.ajouter("ZR_1", mWD_ZR_1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	
	
	/**
	 * These overrides return constants, so these window display settings never change while the
	 * app runs.
	 */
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
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public String getNomGabarit() {
	   return "210 Material Design Blue Grey";
	}
	
	/**
	 * Resolves its window through the project object's mWD_FEN_SELECT field. selectionLigne closes
	 * that same instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMyFleetViewer2.ms_Project.mWD_FEN_SELECT;
		}
	}
	
	
	/**
	 * Main menu with three options, each shown in the action bar. initialiserObjet configures the
	 * menu itself, then initialiserSousObjets adds Recherche, Tous and Coche_Aucune in the same
	 * order as their setNumero values 1 to 3.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Recherche mWD_OPT_Recherche = new GWDMOPT_Recherche(true); 
		public GWDMOPT_Tous mWD_OPT_Tous = new GWDMOPT_Tous(true); 
		public GWDMOPT_Coche_Aucune mWD_OPT_Coche_Aucune = new GWDMOPT_Coche_Aucune(true); 
		
		
		/**
		 * Each option is initialized before it is added, so it is fully configured by the time the
		 * menu holds it.
		 */
		@Override
		public void initialiserSousObjets()
		{
			
			// Initialisations des occurrences des options
			mWD_OPT_Recherche.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Recherche);
			mWD_OPT_Tous.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Tous);
			mWD_OPT_Coche_Aucune.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Coche_Aucune);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			
			
			// Initialisations de la variable intrinsèque
			super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			// Propriétés de la ressource
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_SELECT.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_SELECT.this.creerPolice_GEN("Tahoma",-11.0,0));
			// Calls the window's activerEcoute, which is empty. The options register their own
			// selection listeners when they initialize.
			GWDFFEN_SELECT.this.activerEcoute();
			initialiserSousObjets();
		}
	
		
		class GWDMOPT_Recherche extends WDOptionMenu
		{
			public GWDMOPT_Recherche(boolean bEstOccurrenceSeulement)
			{
				super(bEstOccurrenceSeulement,true);
			}
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				
				
				// Initialisations de la variable intrinsèque
				super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2958262032326752833L);
				super.setNom("OPT_Recherche");
				super.setType(40001);
				// Propriétés de la ressource
				super.setLibelle("Recherche");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(10);
				activerEcoute();
			}
			
			
			/**
			 * Only opens the action-bar search field with its hint text. Rows are matched later,
			 * in GWDACTB_ActionBar.validationRecherche, using the text entered there.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIActionBar.actionBarRechercheVisible(true, "Saisir GPS à rechercher");
			}
			
			/**
			 * Registers the selection listener from initialiserObjet, so selectionOptionMenu is
			 * wired up once the option has been configured.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		
		
		class GWDMOPT_Tous extends WDOptionMenu
		{
			public GWDMOPT_Tous(boolean bEstOccurrenceSeulement)
			{
				super(bEstOccurrenceSeulement,true);
			}
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				
				
				// Initialisations de la variable intrinsèque
				super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2959996232802029736L);
				super.setNom("OPT_Tous");
				super.setType(40001);
				// Propriétés de la ressource
				super.setLibelle("Cocher Tous");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(4);
				activerEcoute();
			}
			
			
			/**
			 * Ticks every row through the ATT_Case attribute. It also resets each row's background
			 * to the value the search uses for unmatched rows, which clears any earlier search
			 * highlight.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_x = new WDEntier(1);
				
				while ((vWD_x.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_1))))
				{
					mWD_ZR_1.get(vWD_x).get("ATT_Case").setValeur(true);
					mWD_ZR_1.get(vWD_x).setCouleurFond(16777215);
					vWD_x.opInc();
				}
				// Selects row 1 after the loop so the selection moves back to the top of the list.
				WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_1, 1);
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		
		
		class GWDMOPT_Coche_Aucune extends WDOptionMenu
		{
			public GWDMOPT_Coche_Aucune(boolean bEstOccurrenceSeulement)
			{
				super(bEstOccurrenceSeulement,true);
			}
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				
				
				// Initialisations de la variable intrinsèque
				super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2959996344471205266L);
				super.setNom("OPT_Coche_Aucune");
				super.setType(40001);
				// Propriétés de la ressource
				super.setLibelle("Cocher Aucun");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(12);
				activerEcoute();
			}
			
			
			/**
			 * Unticks every row and clears the search highlight the same way as Tous. If the
			 * window is then closed outside the trip, temperature and OBD modes, fermetureFenetre
			 * finds zero ticks and sets SELECTEMPTY.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_x = new WDEntier(1);
				
				while ((vWD_x.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_1))))
				{
					mWD_ZR_1.get(vWD_x).get("ATT_Case").setValeur(false);
					mWD_ZR_1.get(vWD_x).setCouleurFond(16777215);
					vWD_x.opInc();
				}
				// Returns the selection to row 1, matching the behaviour of Tous.
				WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_1, 1);
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}
	
	
	/**
	 * Action bar whose search field is opened by the Recherche option. Its validationRecherche
	 * scans the zone rows by designation.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			
			
			// Initialisations de la variable intrinsèque
			super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			// Propriétés de la ressource
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,3682854,true);
			super.setImageFond("");
			super.setParamRecherche(false);
			super.terminerInitialisation();
		}
	
		
		/**
		 * Highlights the rows whose designation equals the normalized search text and reports the
		 * result in a toast.
		 */
		@Override
		public void validationRecherche()
		{
			super.validationRecherche();
			WDObjet vWD_sVALRecherche = new WDChaineU();
			WDObjet vWD_bTrouve = new WDBooleen();
			
			vWD_sVALRecherche.setValeur(getValeurRecherche());
			// Empty input returns without touching the rows and without showing a toast, so
			// existing highlights stay as they are.
			if (vWD_sVALRecherche.opEgal(""))
			{
				
			}
			else
			{
				// Input is passed through majuscule and then sansEspace before comparing. Typing
				// "van3" is therefore compared as "VAN3".
				vWD_sVALRecherche.setValeur(WDAPIChaine.majuscule(vWD_sVALRecherche));
				vWD_sVALRecherche.setValeur(WDAPIChaine.sansEspace(vWD_sVALRecherche));
				WDObjet vWD_x = new WDEntier(1);
				
				while ((vWD_x.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_1))))
				{
					// Selects row x so that the mWD_ATT_AttDesign read below gives that row's
					// designation.
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_1, new int[]{vWD_x.getInt()});
					// The comparison is exact against the designation as stored. A row holding
					// "VAN3" matches the example above, while one holding "Van3" does not.
					if (vWD_sVALRecherche.opEgal(mWD_ZR_1.mWD_ATT_AttDesign))
					{
						// The zone is positioned on every match. When several rows match, the
						// scroll ends on the last one, and all of them stay highlighted.
						WDAPIZoneRepetee.zoneRepeteePosition(mWD_ZR_1, vWD_x.getInt());
						mWD_ZR_1.get(vWD_x).setCouleurFond(12632256);
						vWD_bTrouve.setValeur(true);
					}
					else
					{
						// Non-matching rows get the standard background back, which clears
						// highlights left by an earlier search.
						mWD_ZR_1.get(vWD_x).setCouleurFond(16777215);
					}
					
					vWD_x.opInc();
				}
				
				// vWD_bTrouve starts false and is only set on a match. The found message names the
				// searched text, which equals the matching designation.
				if (vWD_bTrouve.opEgal(true))
				{
					// critère trouvé 
					WDAPIToast.toastAffiche(new WDChaineU("critère trouvé ").opPlus(vWD_sVALRecherche).getString());
				}
				else
				{
					// critère :$sVALRecherche$ inconnu !
					WDAPIToast.toastAffiche(new WDChaineU("critère :").opPlus(vWD_sVALRecherche).opPlus(" inconnu !").getString());
				}
				
			}
		}
	}
	
	
	/**
	 * The repeating zone whose row attributes are bound to the labels and the switch. Its
	 * selectionLigne turns a row tap into a trip, temperature or OBD request when the mode calls
	 * for one.
	 */
	class GWDZR_1 extends WDZoneRepetee
	{

		/**
		 * Attributes are added in the order AttDesign, attHORO, attIMEI, Case, Type, which is the
		 * same order as the values init passes to zoneRepeteeAjouteLigne. Reordering either list
		 * would shift values into the wrong attributes.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			
			// Initialisations des attributs
			mWD_ATT_AttDesign.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AttDesign);
			mWD_ATT_attHORO.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_attHORO);
			mWD_ATT_attIMEI.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_attIMEI);
			mWD_ATT_Case.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Case);
			mWD_ATT_Type.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Type);
			
			
			// Initialisations des champs
			mWD_LIB_DESIGN.initialiserObjet();
			super.ajouterChamp("LIB_DESIGN",mWD_LIB_DESIGN);
			mWD_LIB_HORO.initialiserObjet();
			super.ajouterChamp("LIB_HORO",mWD_LIB_HORO);
			mWD_LIB_IMEI.initialiserObjet();
			super.ajouterChamp("LIB_IMEI",mWD_LIB_IMEI);
			mWD_INT_1.initialiserObjet();
			super.ajouterChamp("INT_1",mWD_INT_1);
			mWD_LIB_TYPE.initialiserObjet();
			super.ajouterChamp("LIB_TYPE",mWD_LIB_TYPE);
			
			creerAttributAuto();
		}
		
		@Override
		public void initialiserObjet()
		{
			// The zone's own properties are set first. activerEcoute runs next, then
			// initialiserSousObjets, and terminerInitialisation comes last, after all attributes
			// and controls have been added.
			super.initialiserObjet();
			
			
			
			// Initialisations de la variable intrinsèque
			super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,319,55);
			super.setQuid(2958259133217975719L);
			super.setChecksum("1041316889");
			super.setNom("ZR_1");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,2);
			super.setTailleInitiale(320,406);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0,1,318,55);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,4,4,1,1));
			super.setStyleSeparateurVerticaux(true,14803425);
			super.setStyleSeparateurHorizontaux(3,14803425);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215,16777215,2236962,10313728);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},new int[]{4, 4, 4, 4},-1,0,5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * Acts only in SELECTTRIP or SELECTTEMP. In every other mode a tap just selects the row
		 * and leaves the window open.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			
			// Appuyer sur une unité GPS de votre choix, pour afficher son parcours...
			
			if (GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("SELECTTRIP"))
			{
				
				// Switching to TRIP before closing makes fermetureFenetre skip the tick-box
				// rebuild. It also means the SELECTTEMP test below no longer matches.
				GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("TRIP");
				// The tapped row's IMEI and designation are copied into the shared tracker values
				// before the window closes.
				GWDPMyFleetViewer2.vWD_gsIMEITRACKER.setValeur(mWD_ATT_attIMEI);
				GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.setValeur(mWD_ATT_AttDesign);
				WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_SELECT);
				
			}
			
			// Temperature and OBD selection share this mode. The unit's type decides which of the
			// two applies.
			if (GWDPMyFleetViewer2.vWD_gsSuperMenu.opEgal("SELECTTEMP"))
			{
				
				
				
				// GL213 leads to OBD, and TK106 (the final else) leads to TEMP. Any other type
				// only shows a toast, so the window stays open and the mode stays SELECTTEMP,
				// letting the user tap another unit.
				if (mWD_ATT_Type.opEgal("GL213"))
				{
					
					// As in the trip case, the mode is set before closing so that fermetureFenetre
					// leaves the hidden list untouched.
					GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("OBD");
					GWDPMyFleetViewer2.vWD_gsIMEITRACKER.setValeur(mWD_ATT_attIMEI);
					GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.setValeur(mWD_ATT_AttDesign);
					WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_SELECT);
					
				}
				else if (mWD_ATT_Type.opDiff("TK106"))
				{
					// Cette unité GPS ne dispose pas de sonde de température, ou de module OBD !
					WDAPIToast.toastAffiche("Cette unité GPS ne dispose pas de sonde de température, ou de module OBD !", 1, 1);
				}
				else
				{
					
					// This branch is reached only when the type equals TK106.
					GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("TEMP");
					GWDPMyFleetViewer2.vWD_gsIMEITRACKER.setValeur(mWD_ATT_attIMEI);
					GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.setValeur(mWD_ATT_AttDesign);
					WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_SELECT);
					
				}
				
				
			}
		}
		
		
		/**
		 * Registers the row-selection listener that triggers selectionLigne. Each attribute's
		 * initialiserObjet also calls this method.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	
		
		
		/**
		 * Row attributes. Each one is bound to a child control's value, and selectionLigne,
		 * fermetureFenetre and the search read them for the selected row.
		 */
		public GWDATT_AttDesign mWD_ATT_AttDesign = new GWDATT_AttDesign(); 
		
		public GWDATT_attHORO mWD_ATT_attHORO = new GWDATT_attHORO(); 
		
		public GWDATT_attIMEI mWD_ATT_attIMEI = new GWDATT_attIMEI(); 
		
		public GWDATT_Case mWD_ATT_Case = new GWDATT_Case(); 
		
		public GWDATT_Type mWD_ATT_Type = new GWDATT_Type(); 
		
		
		/**
		 * Bound to the hidden LIB_TYPE value. selectionLigne compares it against the unit types.
		 */
		class GWDATT_Type extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Type");
				
				super.setChampAssocie(mWD_LIB_TYPE);
				
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDZR_1.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		/**
		 * Bound to the INT_1 switch value. init stores 1 or 0 in it, the menu options write it by
		 * name through get("ATT_Case"), and fermetureFenetre reads it.
		 */
		class GWDATT_Case extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Case");
				
				super.setChampAssocie(mWD_INT_1);
				
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDZR_1.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		/**
		 * Bound to the hidden LIB_IMEI value. Its content feeds gtabGPSnodisplay and
		 * gsIMEITRACKER.
		 */
		class GWDATT_attIMEI extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_attIMEI");
				
				super.setChampAssocie(mWD_LIB_IMEI);
				
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDZR_1.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		class GWDATT_attHORO extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_attHORO");
				
				super.setChampAssocie(mWD_LIB_HORO);
				
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDZR_1.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		class GWDATT_AttDesign extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_AttDesign");
				
				super.setChampAssocie(mWD_LIB_DESIGN);
				
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				
				GWDZR_1.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Child controls of each row. LIB_TYPE and LIB_IMEI start invisible, so the type and IMEI
		 * travel with the row without being shown.
		 */
		public GWDLIB_TYPE mWD_LIB_TYPE = new GWDLIB_TYPE();
		
		public GWDINT_1 mWD_INT_1 = new GWDINT_1();
		
		public GWDLIB_IMEI mWD_LIB_IMEI = new GWDLIB_IMEI();
		
		public GWDLIB_HORO mWD_LIB_HORO = new GWDLIB_HORO();
		
		public GWDLIB_DESIGN mWD_LIB_DESIGN = new GWDLIB_DESIGN();
		
		
		class GWDLIB_TYPE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisations de la variable intrinsèque
				super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
				super.setQuid(2964964151343324744L);
				super.setChecksum("-306458929");
				super.setNom("LIB_TYPE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("TYPE");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(240,8);
				super.setTailleInitiale(19,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Kept invisible because only ATT_Type reads this value.
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
		
		
		/**
		 * Switch with a single checkbox option whose value backs ATT_Case. It starts from the
		 * initial value "0" until init supplies the row's tick.
		 */
		class GWDINT_1 extends WDInterrupteur
		{
			
			class GWDINT_1_Option_0 extends WDCaseACocher
			{
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// Initialisations de l'occurrence de l'option
					super.setLibelle("");
					super.setHauteurOption(24);
					super.setStyleLibelleOption(2171169,GWDINT_1.this.creerPolice_GEN("Roboto",-8.0,0));
					super.terminerInitialisation();
				}
			}
			
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				
				// Initialisations des occurrences des Options
				super.ajouterOption(mWD_INT_1_Option_0);
				// positionnerOptions runs after the option is added, so the option's placement is
				// computed with it already present.
				positionnerOptions();
			}
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisations de la variable intrinsèque
				super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,38,39);
				super.setQuid(2958265137593091369L);
				super.setChecksum("1052142729");
				super.setNom("INT_1");
				super.setType(5);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(260,8);
				super.setTailleInitiale(38,39);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false,1,true,true,false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0,0),-1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,1,1));
				super.setImageCoche("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_CBox@dpi160.png?E12_Radio",1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
			
			
			/**
			 * Created at construction, before initialiserSousObjets adds it to the switch.
			 */
			public GWDINT_1_Option_0 mWD_INT_1_Option_0 = new GWDINT_1_Option_0(); 
		}
		
		
		/**
		 * Hidden carrier of the unit IMEI, bound to ATT_attIMEI.
		 */
		class GWDLIB_IMEI extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisations de la variable intrinsèque
				super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
				super.setQuid(2958259133218368935L);
				super.setChecksum("1041697793");
				super.setNom("LIB_IMEI");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("I");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,36);
				super.setTailleInitiale(11,17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(9342607,-1,creerPolice_GEN("Arial",-7.0,0),3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
		
		
		/**
		 * Shows the time text that init builds by joining record fields 6 and 7 with a space.
		 */
		class GWDLIB_HORO extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisations de la variable intrinsèque
				super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
				super.setQuid(2958259133218303399L);
				super.setChecksum("1041632257");
				super.setNom("LIB_HORO");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(6,32);
				super.setTailleInitiale(164,17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(9342607,-1,creerPolice_GEN("Arial",-7.0,0),3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
		
		
		/**
		 * Shows the designation. The search matches against this value and selectionLigne copies
		 * it to gsDESIGNTRACKER.
		 */
		class GWDLIB_DESIGN extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisations de la variable intrinsèque
				super.setFenetre(GWDFFEN_SELECT.this.getWDFenetreThis());
				super.setQuid(2958259133218237863L);
				super.setChecksum("1041566721");
				super.setNom("LIB_DESIGN");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(6,8);
				super.setTailleInitiale(208,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Arial",-8.0,1),3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				
			}
		}
		
	}
	
}
