/*
 * Builds a maximized window that, when it opens, requests the park events for the current user and
 * fills a repeated-row control with one row per event. Each row shows a designation, an event text
 * and a time. The request URL and the user ID come from the shared project object ms_Project. The
 * window closes itself with a dialog or toast when the request fails, the server reports no
 * events, or the reply does not start with "OK". A menu option reveals the action bar search
 * field; validating a search highlights the rows whose designation equals the uppercased input,
 * and closing the window clears the project's gsSuperMenu string.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIActionBar;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window whose init runs the events request; the nested classes below define its action bar,
 * repeated-row control and menu, each reaching the window through GWDFFEN_EVENTS.this.
 */
public class GWDFFEN_EVENTS extends WDFenetre {

	/**
	 * These control fields stay null until creerChamps runs, and initialiserObjet, init and the
	 * search code all dereference them.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDZR_1 mWD_ZR_1;

	public GWDM_Menu mWD__Menu;

	/**
	 * Activity wrapper that returns the FEN_EVENTS instance held by the project object rather than
	 * one built here.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPMyFleetViewer2.ms_Project.mWD_FEN_EVENTS;
		}
	}

	/**
	 * Adds no globals of its own; it only forwards the parameters to the base class.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_tabParam) {
		super.declarerGlobale(p_tabParam);
	}

	/**
	 * Performs the whole load when the window opens: one HTTP call, checks on the reply, then
	 * filling ZR_1. Each failure path closes the window, and only the success path leaves it open
	 * with its rows.
	 */
	@Override
	public void init() {
		super.init();
		final WDObjet vWD_sURL = new WDChaineU();
		final WDObjet vWD_sFlux = new WDChaineA();
		final WDObjet vWD_lgn = new WDChaineU();
		final WDObjet vWD_sHeure = new WDChaineU();
		final WDObjet vWD_nEvents = new WDEntier();
		final WDObjet vWD_i = new WDEntier();
		// The do/while(false) block runs once, so each failure branch can leave with break and
		// skip the parsing and the final count toast.
		do {
			
			// The hourglass covers the network call; each of the three branches below turns it off
			// before showing a dialog or toast.
			WDAPIDivers.sablier((true));
			// The URL is the project's DNS base, then the service path, the global user ID and the
			// PARKEVENTS message code; a user ID of 42 gives a URL ending in
			// "?ID=42&MESS=PARKEVENTS".
			vWD_sURL.setValeur (GWDPMyFleetViewer2.ms_Project.vWD_DNS
					.opPlus(
						"/FR/Service_Update_Post.awp?ID=")
					.opPlus(
							GWDPMyFleetViewer2.ms_Project.vWD_gnUserID)
					.opPlus(
							"&MESS=PARKEVENTS"));		    			   
			 // A false return from HTTPRequete means the request itself failed; the dialog shows
			 // the text from erreurInfo(19), and the window closes before any reply is read.
			 if ( WDAPIHttp.HTTPRequete ( vWD_sURL.getString() ).opEgal ( ( false ) ) )
				{
					// erreur dans la fonction
					WDAPIDivers.sablier ( ( false ) );
					WDAPIDialogue.erreur ( ( WDAPIVM.erreurInfo ( 19 ).getString() ) );
					WDAPIFenetre.ferme ( GWDPMyFleetViewer2.ms_Project.mWD_FEN_EVENTS ) ;
					break;
				}
				else if ( WDObjet.ErreurDetectee.getBoolean() )
				{
					WDAPIDivers.sablier ( ( false ) );
					// erreur dans la fonction
	                WDAPIDialogue.erreur ( ( WDAPIVM.erreurInfo ( 19 ).getString() ) );                
					WDAPIFenetre.ferme ( GWDPMyFleetViewer2.ms_Project.mWD_FEN_EVENTS ) ;
	                break;
				}
				else
				{
		    	WDAPIDivers.sablier ( ( false ) );
		    	// The reply from HTTPDonneResultat is converted from ANSI to Unicode before any
		    	// text test, so the marker, prefix and separator searches below run on the
		    	// converted text.
		    	vWD_sFlux.setValeur ( WDAPIChaine.ansiVersUnicode ( WDAPIHttp.HTTPDonneResultat() ) );
	                // The no-events marker is searched anywhere in the reply and is tested before
	                // the OK prefix, so a reply containing it closes the window with the
	                // informational toast even if it starts with OK.
	                if ( WDAPIChaine.chaineOccurrence ( ( vWD_sFlux ), new WDChaineU( "ERROR NO EVENTS") ).opSup ( 0 ) )
					{
	                	WDAPIToast.toastAffiche(("Pas d\'événement ce jour pour votre parc !"), 1, 1);
	                    WDAPIFenetre.ferme ( GWDPMyFleetViewer2.ms_Project.mWD_FEN_EVENTS ) ;
	                    break;
	                }
	                else if ( WDAPIChaine.gauche ( ( vWD_sFlux ), ( 2 ) ).opDiff ( ( "OK" ) ) )
					{
	                    WDAPIToast.toastAffiche(("ERREUR : le serveur à répondu par une erreur !"), 1, 1);
	                    WDAPIFenetre.ferme ( GWDPMyFleetViewer2.ms_Project.mWD_FEN_EVENTS ) ;
	                    break;
	                }

	                // The count of CRLF separators minus one is taken as the number of event
	                // lines. A reply of "OK\r\nA\r\nB\r\n" has three separators, so nEvents is 2, and
	                // the loop below reads lines 2 and 3.
	                vWD_nEvents.setValeur ( WDAPIChaine.val ( WDAPIChaine.chaineOccurrence ( ( vWD_sFlux ), new WDChaineU("\r\n")) ).opMoins ( 1 ) );
                   
                    // Line 1 holds the "OK" status checked above, so data lines start at index 2
                    // and end at index nEvents + 1, the last line before the final separator.
                    for ( vWD_i.setValeur ( 2 ) ; vWD_i.opInfEgal( vWD_nEvents.opPlus ( 1 ) ) ;  vWD_i.opInc() )
                    {
                        //Extraction de la ligne
                        vWD_lgn.setValeur ( WDAPIChaine.extraitChaine ( ( vWD_sFlux ), ( vWD_i.getInt() ), new WDChaineU ("\r\n" )   ) );
                        //Heure au format xx:yy tirée du 3e champ
                        vWD_sHeure.setValeur (WDAPIChaine.gauche(WDAPIChaine.extraitChaine ( vWD_lgn , 3, new WDChaineU(";") ), 2).opPlus(":")
                        		.opPlus( WDAPIChaine.droite ( WDAPIChaine.extraitChaine ( vWD_lgn , 3, new WDChaineU(";") ), 2 ))
                        );

						// Each event line is split on ";". Field 3 becomes the time by joining its
						// first two and last two characters with a colon, so "0930" gives "09:30".
						// Fields 6 and 7 and that time form one new row, passed in the same order
						// in which AttDesign, attevent and attime are registered in
						// initialiserSousObjets.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_1,
	                    		new WDObjet [] {
	                    		WDAPIChaine.extraitChaine ( vWD_lgn , 6, new WDChaineU(";") ),
	                    		WDAPIChaine.extraitChaine ( vWD_lgn , 7, new WDChaineU(";") ),
	                    		vWD_sHeure    
	                    			});   
                    }
                    // The toast reports nEvents, the count of event lines the loop has read.
                    WDAPIToast.toastAffiche(vWD_nEvents.opPlus(" événements pour votre parc ce jour !").getString(), 0, 1);
                    // The reply buffer is emptied after the rows and the count toast are produced;
                    // nothing later in init reads it.
                    vWD_sFlux.setValeur ("");
                    }                    
            } while (false);
	}

	/**
	 * After the base closing work, the project-wide gsSuperMenu string is reset, so any later read
	 * of it finds an empty string once this window has closed.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		GWDPMyFleetViewer2.ms_Project.vWD_gsSuperMenu.setValeur ( "" );
	}

	/**
	 * The window registers no listeners of its own; the menu's initialiserObjet still calls this
	 * method, and the call does nothing.
	 */
	@Override
	public void activerEcoute() {		
	}
	
	/**
	 * Action bar with its left button enabled, its right button off, and its search field hidden
	 * at start; the Recherche menu option shows that field, and validating it runs
	 * validationRecherche.
	 */
	class GWDACTB_ActionBar extends WDActionBar {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EVENTS.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,3682854,true);
			super.setImageFond("");
			super.setParamRecherche(false);
			super.terminerInitialisation();
		}
		
		/**
		 * Runs when the user validates the action bar search text; it scans every row of ZR_1,
		 * colours each row by whether it matches, and ends with one toast.
		 */
		@Override
		public void validationRecherche(){			
			super.validationRecherche();
			// The flag bTrouve stays false unless some row matches, and the message shown at the end
			// depends on it.
			final WDObjet vWD_sVALRecherche = new WDChaineU(), vWD_bTrouve = new WDBooleen();
			vWD_sVALRecherche.setValeur (getValeurRecherche());
			// An empty search does nothing: no row colour changes, no toast, and highlights from
			// an earlier search stay.
			if ( vWD_sVALRecherche.opEgal ( ( "" ) ) )
		   	 {
		   	 }
		    else
		    {
		    	// The input is uppercased and passed through sansEspace before comparing, so
		    	// typing "ab12" is compared as "AB12". The match is exact equality, so a
		    	// designation matches only if it is stored in that same form.
		    	vWD_sVALRecherche.setValeur ( WDAPIChaine.majuscule ( vWD_sVALRecherche ) );
		    	vWD_sVALRecherche.setValeur ( WDAPIChaine.sansEspace ( vWD_sVALRecherche ) );
		    
		         final WDObjet vWD_x = new WDEntier();
		       	// Rows are numbered from 1 up to zoneRepeteeOccurrence; with zero rows the body
		       	// never runs, bTrouve stays false and the not-found toast follows.
		       	for ( vWD_x.setValeur ( 1 ) ; vWD_x.opInfEgal ( WDAPIZoneRepetee.zoneRepeteeOccurrence ( GWDFFEN_EVENTS.this.mWD_ZR_1 ) ) ;  vWD_x.opInc() )
		       	{
		       		// Row x is selected before the comparison, which then reads mWD_ATT_AttDesign,
		       		// the attribute bound to LIB_DESIGN.
		       		WDAPIZoneRepetee.zoneRepeteeSelectPlus ( GWDFFEN_EVENTS.this.mWD_ZR_1 , new int[] {vWD_x.getInt()} );
	                // Each matching row gets the highlight colour, and the list is positioned on
	                // it, so with several matches the display ends on the last one. Rows that do
	                // not match are set back to 16777215, the window's own background value, which
	                // clears highlights left by an earlier search.
	                if ( vWD_sVALRecherche.opEgal ( GWDFFEN_EVENTS.this.mWD_ZR_1.mWD_ATT_AttDesign ) )
	    		    {
	    		        WDAPIZoneRepetee.zoneRepeteePosition(GWDFFEN_EVENTS.this.mWD_ZR_1 ,vWD_x.getInt());
	                    GWDFFEN_EVENTS.this.mWD_ZR_1.get ( vWD_x ).setCouleurFond ( 12632256 );
	    		        vWD_bTrouve.setValeur ( true );
	    		    }
	                else 
	                GWDFFEN_EVENTS.this.mWD_ZR_1.get ( vWD_x ).setCouleurFond ( 16777215 );
		       	}
	       	 // The toast names the searched text, which equals the matching designation.
	       	 if ( vWD_bTrouve.opEgal ( ( true ) ) )
	    	 {
	           WDAPIToast.toastAffiche(new WDChaineU("critère trouvé ").opPlus ( vWD_sVALRecherche ).getString());
	 	     	
	    	 }
			 else
			 {				 
			  	// The not-found toast shows the normalized text; an input of "ab12" is reported as
			  	// "critère :AB12 inconnu !".
			  	WDAPIToast.toastAffiche(new WDChaineU("critère :").opPlus ( vWD_sVALRecherche ).opPlus ( " inconnu !" ).getString());
			 }
	       	}
		}
	}

	/**
	 * Repeated-row control holding the events. Each of its three attributes is bound to the value
	 * of one label, so the values stored in a row appear in LIB_DESIGN, LIB_EVENT and LIB_HEURE.
	 */
	class GWDZR_1 extends WDZoneRepetee {

		/**
		 * Attributes and labels are built when the control is constructed, so each attribute's
		 * setChampAssocie can point at its label before that label's own initialiserObjet runs
		 * later in initialiserSousObjets.
		 */
		public GWDATT_AttDesign mWD_ATT_AttDesign = new GWDATT_AttDesign();

		public GWDATT_attevent mWD_ATT_attevent = new GWDATT_attevent();

		public GWDATT_attime mWD_ATT_attime = new GWDATT_attime();

		public GWDLIB_DESIGN mWD_LIB_DESIGN = new GWDLIB_DESIGN();

		public GWDLIB_EVENT mWD_LIB_EVENT = new GWDLIB_EVENT();

		public GWDLIB_HEURE mWD_LIB_HEURE = new GWDLIB_HEURE();

		/**
		 * Each child is initialized before it is added, attributes before labels, and
		 * creerAttributAuto runs only after all six exist.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_AttDesign.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AttDesign);
			mWD_ATT_attevent.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_attevent);
			mWD_ATT_attime.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_attime);
			mWD_LIB_DESIGN.initialiserObjet();
			super.ajouterChamp("LIB_DESIGN",mWD_LIB_DESIGN);
			mWD_LIB_EVENT.initialiserObjet();
			super.ajouterChamp("LIB_EVENT",mWD_LIB_EVENT);
			mWD_LIB_HEURE.initialiserObjet();
			super.ajouterChamp("LIB_HEURE",mWD_LIB_HEURE);
			creerAttributAuto();
		}

		/**
		 * activerEcoute runs before initialiserSousObjets and turns on the selection listener
		 * behind selectionLigne; the children are built next, and terminerInitialisation closes
		 * the setup.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EVENTS.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,319,55);
			super.setQuid(2962377400954377218L);
			super.setChecksum("732201983");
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
			super.setParamAffichage(0,1,315,55);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,4,4,1,1));
			super.setStyleSeparateurVerticaux(true,14803425);
			super.setStyleSeparateurHorizontaux(3,14803425);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215,16777215,2236962,10313728);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN(
			"",new int[]{1,4,1,2,2,2,1,4,1},
			new int[]{4,4,4,4},-1,0,5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Attribute holding the row's event text through LIB_EVENT; selectionLigne passes it to
		 * the dialog as its second extra string.
		 */
		class GWDATT_attevent extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_attevent");
				super.setChampAssocie(GWDZR_1.this.mWD_LIB_EVENT);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_1.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Attribute holding the row's hh:mm time through LIB_HEURE; selectionLigne passes it to
		 * the dialog as its first extra string.
		 */
		class GWDATT_attime extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_attime");
				super.setChampAssocie(GWDZR_1.this.mWD_LIB_HEURE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_1.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Attribute holding the row's designation through LIB_DESIGN; the search compares against
		 * it, and selectionLigne uses it as the dialog's main text.
		 */
		class GWDATT_AttDesign extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_AttDesign");
				super.setChampAssocie(GWDZR_1.this.mWD_LIB_DESIGN);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_1.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Designation label at the top left of each row; init never sets it directly, and its
		 * value arrives through ATT_AttDesign.
		 */
		class GWDLIB_DESIGN extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_EVENTS.this.getWDFenetreThis());
				super.setQuid(2962377400954704898L);
				super.setChecksum("732517351");
				super.setNom("LIB_DESIGN");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(6,8);
				super.setTailleInitiale(226,20);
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
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Arial",-8.,1),3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * No listeners are registered for this label; the two other labels do the same.
			 */
			@Override
			public void activerEcoute() {
			}
		}

		/**
		 * Event label under the designation line, spanning most of the row width, filled through
		 * ATT_attevent.
		 */
		class GWDLIB_EVENT extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_EVENTS.this.getWDFenetreThis());
				super.setQuid(2962377400954770434L);
				super.setChecksum("732582887");
				super.setNom("LIB_EVENT");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(6,32);
				super.setTailleInitiale(305,17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3158064,-1,creerPolice_GEN("Arial",-7.,0),3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		/**
		 * Time label at the right of the designation line, filled through ATT_attime with the
		 * value built in init.
		 */
		class GWDLIB_HEURE extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_EVENTS.this.getWDFenetreThis());
				super.setQuid(2962377400954835970L);
				super.setChecksum("732648423");
				super.setNom("LIB_HEURE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("HEURE");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(250,8);
				super.setTailleInitiale(61,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Arial",-7.,1),3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		/**
		 * When a row is selected, an info dialog shows that row's designation, with the time and
		 * the event text passed as the extra strings.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			WDAPIDialogue.info ( (mWD_ATT_AttDesign.getString()) , new String[]{ mWD_ATT_attime.getString(),mWD_ATT_attevent.getString()} );
		}

		/**
		 * Turns on the selection listener that makes selectionLigne run; it is called from
		 * initialiserObjet and again from each attribute's setup.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Main menu with one option, Recherche, which is shown in the action bar and serves only to
	 * reveal the search field.
	 */
	class GWDM_Menu extends WDMenuPrincipal {

		public GWDMOPT_Recherche mWD_OPT_Recherche = new GWDMOPT_Recherche(true);

		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Recherche.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Recherche);
		}

		/**
		 * Sets the menu's normal and hover styles, calls the window's empty activerEcoute, then
		 * builds and adds its single option through initialiserSousObjets.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_EVENTS.this.getWDFenetreThis());
			super.setQuid(2962377400955032578L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_EVENTS.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_EVENTS.this.creerPolice_GEN("Tahoma",-11.0,0));
			GWDFFEN_EVENTS.this.activerEcoute();
			initialiserSousObjets();
		}

		class GWDMOPT_Recherche extends WDOptionMenu {

			public GWDMOPT_Recherche(boolean p_bEnvironnement) {
				super(p_bEnvironnement, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_EVENTS.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2962377400955098114L);
				super.setNom("OPT_Recherche");
				super.setType(40001);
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
			 * Selecting Recherche makes the action bar search field visible, with a hint asking
			 * for a GPS unit; validating that field then runs validationRecherche.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
		    	WDAPIActionBar.actionBarRechercheVisible(true, "Saisir unité GPS à rechercher");
			}

			/**
			 * Registers the listener that makes selectionOptionMenu run; initialiserObjet calls it
			 * as its last step.
			 */
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Only constructs the three controls. initialiserObjet reads these fields to configure and
	 * attach them, so this method must have run first.
	 */
	@Override
	protected void creerChamps() {
		mWD_ZR_1 = new GWDZR_1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Sets the window's own properties, then initializes and attaches its controls in a fixed
	 * order: the repeated-row control, the action bar, then the main menu.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2962377400954049538L);
		super.setChecksum("736260632");
		super.setNom("FEN_EVENTS");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,408);
		super.setTitre("Evénements du parc");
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
		super.ajouter("ZR_1",mWD_ZR_1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	/**
	 * These constant overrides open the window maximized with a title bar; logical display units,
	 * automatic scrollbars, the dark theme and automatic action bar hiding are all off.
	 */
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	/**
	 * The template name matches the template folder named in the image path that GWDZR_1 sets.
	 */
	@Override
	public String getNomGabarit() {
		return "210 Material Design Blue Grey";
	}
}
