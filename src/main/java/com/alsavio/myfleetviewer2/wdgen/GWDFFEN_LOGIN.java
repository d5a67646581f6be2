/*
 * Drives a login screen: a logo, login and password fields, VALIDER, ANNULER and quit buttons, and
 * a label showing the application name and version. VALIDER rejects empty fields, strips spaces
 * and calls fWD_check. fWD_check sends the credentials in an HTTP request to the server held in
 * vWD_DNS and reads the reply. On success it stores the user ID, sets the shared vWD_gsSuperMenu
 * to "INIT", saves the day and credentials, and closes the window. ANNULER and quit set
 * vWD_gsSuperMenu to "EXIT" instead. All shared state lives in static fields of
 * GWDPMyFleetViewer2, and creerChamps must run before initialiserObjet, which dereferences every
 * control field.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_LOGIN
  extends WDFenetre
{
  /**
   * Activity wrapper whose getFenetre hands back the login window instance held by the project
   * singleton, so activity and window resolve to the same object.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPMyFleetViewer2.ms_Project.mWD_FEN_LOGIN;
    }
  }
  
  /**
   * Logo image control with configuration only; its activerEcoute is empty, so it registers no
   * event listeners.
   */
  class GWDIMG_logo
    extends WDChampImage
  {
    /**
     * Every control here follows the same order: base initialisation first, then the property
     * setters, then activerEcoute, then terminerInitialisation last, so listeners are attached
     * only after all properties are in place.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      // The inner class reaches its enclosing window through GWDFFEN_LOGIN.this, which binds the
      // control to the window instance that created it.
      super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
      super.setQuid(2957464362295329018L);
      super.setChecksum("931698021");
      super.setNom("IMG_logo");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(4, 4);
      super.setTailleInitiale(308, 276);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\2014.png");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      super.setTransparence(1);
      super.setParamImage(10, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0), -1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
      
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Plain-text login field, second in tab order. Its value is checked and trimmed by VALIDER, sent
   * by fWD_check, saved under "LOG", and prefilled by init.
   */
  class GWDSAI_LOGIN
    extends WDChampSaisieSimple
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 89, 35);
      super.setRectCompPrincipal(89, 2, 227, 35);
      super.setQuid(2957465667967197612L);
      super.setChecksum("933506199");
      super.setNom("SAI_LOGIN");
      super.setType(20001);
      super.setLibelle("Login : ");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 286);
      super.setTailleInitiale(316, 39);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      // Text stays visible here, unlike SAI_PASS, which masks its input.
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("8"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(2);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0D, 1), -2);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(29, 7697781, 0, 16777215, 4, 4, 1, 1));
      super.setStyleSaisie(0, creerPolice_GEN("Roboto", -11.0D, 0));
      
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Password field with the same size and label layout as SAI_LOGIN, placed 48 units lower (y 286
   * to 334). Its value is sent by fWD_check, saved under "PASS" and cleared on some server errors.
   */
  class GWDSAI_PASS
    extends WDChampSaisieSimple
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 89, 35);
      super.setRectCompPrincipal(89, 2, 227, 35);
      super.setQuid(2957465848356325603L);
      super.setChecksum("934007887");
      super.setNom("SAI_PASS");
      super.setType(20001);
      super.setLibelle("Password :");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(1, 334);
      super.setTailleInitiale(316, 39);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(true);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("8"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(3);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      // This field passes 1 to setParamBtnActionClavier where the login field passes 0; together
      // with the clicBtnActionClavier override below, the keyboard action on this field leads into
      // validation.
      super.setParamBtnActionClavier(1, "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0D, 1), -2);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 2236962, 0, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(29, 7697781, 0, 16777215, 4, 4, 1, 1));
      super.setStyleSaisie(0, creerPolice_GEN("Roboto", -11.0D, 0));
      
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
    
    /**
     * Runs the base keyboard-action handling, then asks the runtime to execute the VALIDER
     * button's processing identified by 18. The empty-field checks and the call to fWD_check
     * therefore happen exactly as if the button had been pressed. It returns a WDVoid, so no value
     * comes back.
     */
    public WDObjet clicBtnActionClavier()
    {
      super.clicBtnActionClavier();
      WDAPIVM.executeTraitement(mWD_BTN_VALIDE, 18);
      
      return new WDVoid("clicBtnActionClavier");
    }
  }
  
  /**
   * VALIDER button; its click is the only place in this window that calls fWD_check.
   */
  class GWDBTN_VALIDE
    extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
      super.setQuid(2957466101772300169L);
      super.setChecksum("946912873");
      super.setNom("BTN_VALIDE");
      super.setType(4);
      super.setLibelle("VALIDER");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(176, 387);
      super.setTailleInitiale(136, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(12, 500, 1000, 500, 1000);
      super.setNumTab(5);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(0, creerPolice_GEN("Roboto", -8.0D, 1));
      super.setStyleLibelleSurvol(0, creerPolice_GEN("Roboto", -8.0D, 1));
      super.setStyleLibelleEnfonce(0, creerPolice_GEN("Roboto", -8.0D, 1));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
      super.setImageFond("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Grey\\Material Design Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
      
      activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Unlike the image and entry controls, buttons register a click listener here.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    /**
     * Login is checked before password, so with both empty only the login toast appears and focus
     * returns to SAI_LOGIN. fWD_check runs only when both fields are non-empty. Comparison uses
     * opEgal(""), so a field holding only spaces passes this test before being stripped.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
            
      if (mWD_SAI_LOGIN.opEgal("")) {
         WDAPIToast.toastAffiche("Veuillez saisir votre LOGIN !", 0, 1);
         WDAPIDivers.repriseSaisie(mWD_SAI_LOGIN);
      }else {
    	 if (mWD_SAI_PASS.opEgal("")) {
    		 WDAPIToast.toastAffiche("Veuillez saisir votre PASSWORD !", 0, 1);
    		 WDAPIDivers.repriseSaisie(mWD_SAI_PASS);
    	 } else {
    		 // The stripped values are written back into the fields rather than kept in locals,
    		 // because fWD_check reads the fields directly for the URL and for the saved "LOG" and
    		 // "PASS" parameters.
    		 mWD_SAI_LOGIN.setValeur(WDAPIChaine.sansEspace(mWD_SAI_LOGIN));   
    		 mWD_SAI_PASS.setValeur(WDAPIChaine.sansEspace(mWD_SAI_PASS));
    		 
    		 fWD_check();
    	 }
      }
    } 
  }
  
  /**
   * ANNULER button: no confirmation, it marks the session as exiting and closes the current
   * window.
   */
  class GWDBTN_CANCEL
    extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
      super.setQuid(2957466733133688085L);
      super.setChecksum("948108424");
      super.setNom("BTN_CANCEL");
      super.setType(4);
      super.setLibelle("ANNULER");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 387);
      super.setTailleInitiale(136, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(12, 500, 1000, 0, 1000);
      super.setNumTab(4);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(0, creerPolice_GEN("Roboto", -8.0D, 1));
      super.setStyleLibelleSurvol(0, creerPolice_GEN("Roboto", -8.0D, 1));
      super.setStyleLibelleEnfonce(0, creerPolice_GEN("Roboto", -8.0D, 1));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
      super.setImageFond("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Grey\\Material Design Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
      
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();      

      // The global is set before closing so that code reading vWD_gsSuperMenu after the window
      // closes sees "EXIT" rather than a previous value.
      GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("EXIT");
      WDAPIFenetre.ferme();
    }
  }
  
  /**
   * Quit button: unlike ANNULER, it asks for confirmation and closes the login window by its
   * explicit project reference instead of the current window.
   */
  class GWDBTN_exit
    extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
      super.setQuid(2957467836943685475L);
      super.setChecksum("951510999");
      super.setNom("BTN_exit");
      super.setType(4);
      super.setLibelle("quit");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-170, 192);
      super.setTailleInitiale(79, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(1);
      super.setLettreAppel(65535);
      super.setTypeBouton(3);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0D, 0));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 10395294, 4, 4, 1, 1));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
      super.setImageFond("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\Gabarits\\WM\\210 Material Design Grey\\Material Design Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
      
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      
      // Sets the title of the dialog that follows to the application name, so the yes/no prompt
      // below carries it.
      WDAPIFenetre.titreSuivant(GWDPMyFleetViewer2.vWD_APP_Name.getString());
      
      // Only a result equal to 1 sets "EXIT" and closes; any other answer leaves the window open
      // and the global unchanged.
      if (WDAPIDialogue.ouiNon("Vous souhaitez quitter l'application ?").opEgal(1))
      {
        GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("EXIT");
        WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_LOGIN);
      }
    }
  }
  
  /**
   * Label whose designed text "MyFleetViewer" is replaced at init by the project name and version.
   */
  class GWDLIB_app
    extends WDLibelle
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
      super.setQuid(2958151982295974905L);
      super.setChecksum("963379423");
      super.setNom("LIB_app");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("MyFleetViewer");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(90, 455);
      super.setTailleInitiale(134, 21);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(5, 1000, 1000, 500, 1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0, -1, creerPolice_GEN("Roboto", -8.0D, 0), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
      
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * One instance per control, null until creerChamps runs; the inner classes' handlers reach
   * sibling controls through these fields.
   */
  public GWDIMG_logo mWD_IMG_logo;
  public GWDSAI_LOGIN mWD_SAI_LOGIN;
  public GWDSAI_PASS mWD_SAI_PASS;
  public GWDBTN_VALIDE mWD_BTN_VALIDE;
  public GWDBTN_CANCEL mWD_BTN_CANCEL;
  public GWDBTN_exit mWD_BTN_exit;
  public GWDLIB_app mWD_LIB_app;
  
  /**
   * Runs one login round trip; initExecProcLocale and finExecProcLocale bracket it, and the
   * finally block keeps them paired on every early return.
   */
  public void fWD_check()
  {
    initExecProcLocale("Check");
    try
    {
      WDObjet vWD_sURL = new WDChaineU();
      WDObjet vWD_sFlux = new WDChaineA();
      
      // -99 is written before any check, so every failing path below leaves the user ID at -99 and
      // only the success path replaces it.
      GWDPMyFleetViewer2.vWD_gnUserID.setValeur(-99);
      // Titles the next dialog, which is the error dialog shown if the request fails.
      WDAPIFenetre.titreSuivant("Veuillez patienter...");

      // The connectivity result is kept in a global as well as tested; with no connection the
      // method returns before the hourglass is shown.
      GWDPMyFleetViewer2.vWD_resInternet.setValeur(WDAPINet.internetConnecte());
      if (GWDPMyFleetViewer2.vWD_resInternet.opEgal(false))
      {
        WDAPIToast.toastAffiche("Impossible de joindre le serveur, veuillez vérifier la connexion internet sur votre mobile !", 1, 1);
        return;
      }
      
      // From here each return first turns the hourglass off, so the busy cursor never outlives a
      // failed request.
      WDAPIDivers.sablier(true);
      
      // Example: with login "bob" and password "x&y", the URL ends
      // "&MESS=USER&LOGIN=bob&PASS=x%26y"; encoding keeps an "&" in a value from being read as a
      // new parameter. The ID parameter is the device value returned by sysIMEI.
      vWD_sURL.setValeur(GWDPMyFleetViewer2.vWD_DNS.opPlus("/FR/Service_Update_Post.awp?ID=").opPlus(WDAPISys.sysIMEI("Cellular Line")).opPlus("&MESS=USER&LOGIN=").opPlus(WDAPIDiversSTD.urlEncode(mWD_SAI_LOGIN)).opPlus("&PASS=").opPlus(WDAPIDiversSTD.urlEncode(mWD_SAI_PASS)));

      // A false result from the request shows the runtime's error information and stops.
      if (WDAPIHttp.HTTPRequete(vWD_sURL.getString()).opEgal(false))
      {
         WDAPIDivers.sablier(false);
         WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
         return;
      }
      // The runtime error flag is checked separately, so a request that returned true but raised
      // an error is also treated as a failure.
      if (WDObjet.ErreurDetectee.getBoolean())
      {
         WDAPIDivers.sablier(false);
         WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
         return;
      } 
      WDAPIDivers.sablier(false);
      
      // The raw reply is converted from ANSI to Unicode before any text search, so the marker
      // strings below are matched against the converted text.
      vWD_sFlux.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
 
      // The specific error markers are tested before the generic "OK" test. Credential and account
      // errors clear the password so the user retypes it, while the login field is kept.
      if (WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("ERROR LOGIN UNKNOW")).opSup(0))
      {
        WDAPIToast.toastAffiche("ERREUR : identifiants  incorrect !", 1, 2);
        mWD_SAI_PASS.setValeur("");
        return;
      }
      if (WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("ERROR ACCOUNT")).opSup(0))
      {
        WDAPIToast.toastAffiche("ERREUR COMPTE SUSPENDU !\r\nVeuillez contacter notre service commercial...", 1, 2);
        mWD_SAI_PASS.setValeur("");
        return;
      }
      // The reply passes as soon as "OK" occurs anywhere in it. Example: the reply "OK\r\n42"
      // passes, and the next line takes "42" from its second "\r\n"-separated part, giving a user
      // ID of 42.
      if (WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("OK")).opEgal(0))
      {
        WDAPIToast.toastAffiche("ERREUR : le serveur à répondu par une erreur !", 1, 2);
        return;
      }
      
      // the user id is on the second line of the reply
      GWDPMyFleetViewer2.vWD_gnUserID.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sFlux, 2, new WDChaineU("\r\n"))));
      // Reached only on success: "INIT" goes into the shared menu state, and the saved "DAY" is
      // the string that init later compares with dateDuJour to decide whether to prefill the
      // fields.
      GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("INIT");
      WDAPIPersist.sauveParametre("DAY",WDAPIDate.dateSys().getString());
      WDAPIPersist.sauveParametre("LOG",mWD_SAI_LOGIN.getString());
      WDAPIPersist.sauveParametre("PASS",mWD_SAI_PASS.getString());          
      WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_LOGIN);
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  
  
  /**
   * Same bracket, sentinel and error handling as fWD_check, but with two requests. The first sends
   * the password field as GEOTXT with MESS=SEAPOI and reads a comma-separated reply into the city,
   * coordinates, tracker and message globals. The second queries MESS=TEST with that tracker ID
   * and stores part 5 of its reply. It saves the same "DAY", "LOG" and "PASS" parameters and
   * closes the window only after both requests succeed.
   */
  public void fWD_check2()
  {
    initExecProcLocale("Check2");
    try
    {
      WDObjet vWD_sURL = new WDChaineU();
      WDObjet vWD_sFlux = new WDChaineA();
      
      GWDPMyFleetViewer2.vWD_gnUserID.setValeur(-99);
      WDAPIFenetre.titreSuivant("Veuillez patienter...");

      GWDPMyFleetViewer2.vWD_resInternet.setValeur(WDAPINet.internetConnecte());
      if (GWDPMyFleetViewer2.vWD_resInternet.opEgal(false))
      {
        WDAPIToast.toastAffiche("Impossible de joindre le serveur, veuillez vérifier la connexion internet sur votre mobile !", 1, 1);
        return;
      }
      
      WDAPIDivers.sablier(true);
      
      // Only the password field's text goes into this URL, as GEOTXT; the login field is not sent,
      // though it is still saved on success.
      vWD_sURL.setValeur(GWDPMyFleetViewer2.vWD_DNS.opPlus("/FR/Service_Update_Post.awp?ID=").opPlus(WDAPISys.sysIMEI("Cellular Line")).opPlus("&MESS=SEAPOI&GEOTXT=").opPlus(WDAPIDiversSTD.urlEncode(mWD_SAI_PASS)));

      if (WDAPIHttp.HTTPRequete(vWD_sURL.getString()).opEgal(false))
      {
         WDAPIDivers.sablier(false);
         WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
         return;
      }
      if (WDObjet.ErreurDetectee.getBoolean())
      {
         WDAPIDivers.sablier(false);
         WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
         return;
      }
                  
      WDAPIDivers.sablier(false);
            
      vWD_sFlux.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
 
      if (WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("ERROR POI UNKNOW")).opSup(0))
      {
        WDAPIToast.toastAffiche("ERREUR : identifiants  inconnu !", 1, 2);
        mWD_SAI_PASS.setValeur("");
        return;
      }
      if (WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("OK")).opEgal(0))
      {
        WDAPIToast.toastAffiche("ERREUR : le serveur à répondu par une erreur !", 1, 2);
        return;
      }
      
      // Field 8 of the comma-separated reply is kept first; if it is empty the conversion below is
      // skipped and the global stays "".
      GWDPMyFleetViewer2.vWD_sHorocom.setValeur(WDAPIChaine.extraitChaine(vWD_sFlux, 8, new WDChaineU(",")));
      
      // "date;time;text" becomes a readable two-line text
      if (GWDPMyFleetViewer2.vWD_sHorocom.opDiff("")) {
        // Parts 1, 2 and 3 of the ";"-separated value become "<date as JJ/MM/AA> <time as HH:MM>",
        // a line break, then the text part.
        GWDPMyFleetViewer2.vWD_sHorocom.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.extraitChaine(GWDPMyFleetViewer2.vWD_sHorocom, 1, new WDChaineU(";")), "JJ/MM/AA") 
    	    .opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIChaine.extraitChaine(GWDPMyFleetViewer2.vWD_sHorocom, 2, new WDChaineU(";")), "HH:MM"))
    	    .opPlus("\r\n").opPlus(WDAPIChaine.extraitChaine(GWDPMyFleetViewer2.vWD_sHorocom, 3, new WDChaineU(";"))));
      }
      // Fields are taken by position: 6 into vWD_gsCITY, 4 into vWD_gmoCITYLAT, 3 into
      // vWD_gmoCITYLNG, each numeric one through val.
      GWDPMyFleetViewer2.vWD_gsCITY.setValeur(WDAPIChaine.extraitChaine(vWD_sFlux, 6, new WDChaineU(",")));
      GWDPMyFleetViewer2.vWD_gmoCITYLAT.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sFlux, 4, new WDChaineU(","))));
      GWDPMyFleetViewer2.vWD_gmoCITYLNG.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sFlux, 3, new WDChaineU(","))));
      
      // The non-short-circuit "|" evaluates both tests; a value of exactly 0 in either coordinate
      // rejects the reply, and the city and coordinate globals already written are left in place.
      if (GWDPMyFleetViewer2.vWD_gmoCITYLAT.opEgal(0) | GWDPMyFleetViewer2.vWD_gmoCITYLNG.opEgal(0))
      {
        WDAPIToast.toastAffiche("ERREUR POI : les coordonnées sont erronées !", 1, 2);
        return;
      }
      
      // Field 7 is the tracker ID; when it is empty an info dialog names the city and the method
      // stops before any second request.
      GWDPMyFleetViewer2.vWD_gsIMEITRACKER.setValeur(WDAPIChaine.extraitChaine(vWD_sFlux, 7, new WDChaineU(",")));
      if (GWDPMyFleetViewer2.vWD_gsIMEITRACKER.opEgal(""))
      {           
        WDAPIDialogue.info("La course n'est pas disponible : "+GWDPMyFleetViewer2.vWD_gsCITY.getString(), new String[] { "Pas de véhicule attribué ce jour !" });
        return;
      }
      
      // "INIT" is set before the second request, so if that request fails the menu state is
      // already "INIT" while the user ID remains -99.
      GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("INIT");
      
      // second request, about the vehicle assigned to the point
      WDAPIDivers.sablier(true);
      // This request identifies itself with the tracker ID from the first reply instead of the
      // device's sysIMEI value.
      vWD_sURL.setValeur(GWDPMyFleetViewer2.vWD_DNS.opPlus("/FR/Service_Update_Post.awp?ID=").opPlus(GWDPMyFleetViewer2.vWD_gsIMEITRACKER).opPlus("&MESS=TEST"));

      if (WDAPIHttp.HTTPRequete(vWD_sURL.getString()).opEgal(false))
      {
        WDAPIDivers.sablier(false);
        WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
        return;
      }
      if (WDObjet.ErreurDetectee.getBoolean())
      {
        WDAPIDivers.sablier(false);
        WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
        return;
      } 
    	  
      WDAPIDivers.sablier(false);          
      vWD_sFlux.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));     
           
      // The same marker order as above: an unknown-tracker reply clears the password, and a reply
      // without "OK" shows the generic error.
      if (WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("ERROR IMEI UNKNOW")).opSup(0))
      {
        WDAPIToast.toastAffiche("ERREUR : IMEI VEIHICULE INCONNU !", 1, 2);
        mWD_SAI_PASS.setValeur("");
        return;
      }
      if (WDAPIChaine.chaineOccurrence(vWD_sFlux, new WDChaineU("OK")).opEgal(0))
      {
        WDAPIToast.toastAffiche("ERREUR : le serveur à répondu par une erreur !", 1, 2);
        return; 
      }
      
      // Part 5 of the "\r\n"-separated second reply is stored as the tracker's designation.
      GWDPMyFleetViewer2.vWD_gsDESIGNTRACKER.setValeur(WDAPIChaine.extraitChaine(vWD_sFlux, 5, new WDChaineU("\r\n")));
      WDAPIPersist.sauveParametre("DAY",WDAPIDate.dateSys().getString());
      WDAPIPersist.sauveParametre("LOG",mWD_SAI_LOGIN.getString());
      WDAPIPersist.sauveParametre("PASS",mWD_SAI_PASS.getString());          
      WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_LOGIN);
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Forwards window parameters unchanged to the base class.
   */
  public void declarerGlobale(WDObjet[] WD_tabParam)
  {
    super.declarerGlobale(WD_tabParam);
  }
  
  /**
   * Fills the label, sets the next dialog title and restores credentials saved earlier the same
   * day. Example: a name "MyFleetViewer" and version "2.0" give the label "MyFleetViewer 2.0".
   */
  public void init()
  {
    super.init();
    
    WDObjet vWD_sDay = new WDChaineU();
    
    mWD_LIB_app.setValeur(GWDPMyFleetViewer2.vWD_APP_Name.opPlus(" ").opPlus(GWDPMyFleetViewer2.vWD_APP_Version));
    
    WDAPIFenetre.titreSuivant(GWDPMyFleetViewer2.vWD_APP_Name.getString());
    
    // saved credentials are only reused on the day they were saved
    vWD_sDay.setValeur(WDAPIPersist.chargeParametre("DAY", ""));
    // With no saved "DAY" the default "" never equals today's date, so the fields keep their empty
    // initial values; a match fills both from "LOG" and "PASS".
    if (vWD_sDay.opEgal(WDAPIDate.dateDuJour()))
    {       
       mWD_SAI_LOGIN.setValeur(WDAPIPersist.chargeParametre("LOG", ""));
       mWD_SAI_PASS.setValeur(WDAPIPersist.chargeParametre("PASS", ""));
    }
    
  }
  
  public boolean isUniteAffichageLogique()
  {
    return false;
  }
  
  public void activerEcoute() {}
  
  /**
   * Only instantiates the controls; initialiserObjet relies on these fields being non-null.
   */
  protected void creerChamps()
  {
    mWD_IMG_logo = new GWDIMG_logo();
    mWD_SAI_LOGIN = new GWDSAI_LOGIN();
    mWD_SAI_PASS = new GWDSAI_PASS();
    mWD_BTN_VALIDE = new GWDBTN_VALIDE();
    mWD_BTN_CANCEL = new GWDBTN_CANCEL();
    mWD_BTN_exit = new GWDBTN_exit();
    mWD_LIB_app = new GWDLIB_app();
  }
  
  /**
   * Sets the 320 by 500 window's own properties, then for each control runs its initialiserObjet
   * before registering it with ajouter under its name. The registration order follows the
   * controls' altitudes 1 to 7, and terminerInitialisation comes last.
   */
  public void initialiserObjet()
  {
    super.setQuid(2957437381307835597L);
    super.setChecksum("934068151");
    super.setNom("FEN_LOGIN");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(0);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(320, 500);
    super.setTitre("Sample Cab Tracker");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("C:\\Mes Projets Mobile\\MYFLEETVIEWER2\\speed2.jpg", 8, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    activerEcoute();
    mWD_IMG_logo.initialiserObjet();
    super.ajouter("IMG_logo", mWD_IMG_logo);
    mWD_SAI_LOGIN.initialiserObjet();
    super.ajouter("SAI_LOGIN", mWD_SAI_LOGIN);
    mWD_SAI_PASS.initialiserObjet();
    super.ajouter("SAI_PASS", mWD_SAI_PASS);
    mWD_BTN_VALIDE.initialiserObjet();
    super.ajouter("BTN_VALIDE", mWD_BTN_VALIDE);
    mWD_BTN_CANCEL.initialiserObjet();
    super.ajouter("BTN_CANCEL", mWD_BTN_CANCEL);
    mWD_BTN_exit.initialiserObjet();
    super.ajouter("BTN_exit", mWD_BTN_exit);
    mWD_LIB_app.initialiserObjet();
    super.ajouter("LIB_app", mWD_LIB_app);
    super.terminerInitialisation();
  }
  
  /**
   * These fixed overrides shape the window: no title bar, maximised, automatic scrolling and a
   * non-dark theme; the template name matches the folder in the buttons' background image paths.
   */
  public int getModeActionBar()
  {
    return 0;
  }
  
  public boolean isAvecBarreDeTitre()
  {
    return false;
  }
  
  public int getModeBarreSysteme()
  {
    return 0;
  }
  
  public boolean isMaximisee()
  {
    return true;
  }
  
  public boolean isAvecAscenseurAuto()
  {
    return true;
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
    return "210 Material Design Grey";
  }
}
