/*
 * Inner window holding four stacked buttons. Each click first writes a mode code into the global
 * vWD_gsSuperMenu and then opens a child window. Three buttons open the same FEN_SELECT instance
 * with the codes SELECT, SELECTTRIP and SELECTTEMP, so the stored code is the only thing that
 * differs between them. The fourth stores EVENTS and opens FEN_EVENTS. The tests reach these
 * buttons by their captions, as in tap Evénements or tap Sonde / OBD.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// Fenêtre interne FI_MENU : le menu coulissant de FEN_MAIN, un bouton par choix.
public class GWDFFI_MENU extends WDFenetre
{
	class GWDBTN_SELECT extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MENU.this.getWDFenetreThis());
			super.setNom("BTN_SELECT");
			super.setType(4);
			super.setLibelle("Sélection");
			// The buttons sit at y = 8, 64, 120 and 176: each step of 56 is the 48-pixel height
			// plus an 8-pixel gap, and 176 + 48 = 224 stays inside the 408-pixel window.
			super.setPositionInitiale(0, 8);
			super.setTailleInitiale(240, 48);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The code is written before ouvreFille, so it is already set when FEN_SELECT opens.
			GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("SELECT");
			WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_SELECT);
		}
	}

	class GWDBTN_TRIP extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MENU.this.getWDFenetreThis());
			super.setNom("BTN_TRIP");
			super.setType(4);
			super.setLibelle("Parcours du jour");
			super.setPositionInitiale(0, 64);
			super.setTailleInitiale(240, 48);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// This opens the same window as BTN_SELECT and is told apart only by this code.
			GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("SELECTTRIP");
			WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_SELECT);
		}
	}

	class GWDBTN_SONDE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MENU.this.getWDFenetreThis());
			super.setNom("BTN_SONDE");
			super.setType(4);
			super.setLibelle("Sonde / OBD");
			super.setPositionInitiale(0, 120);
			super.setTailleInitiale(240, 48);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// ProbeTest reaches the probe and OBD windows through this button and a row of
			// FEN_SELECT.
			GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("SELECTTEMP");
			WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_SELECT);
		}
	}

	class GWDBTN_EVENTS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MENU.this.getWDFenetreThis());
			super.setNom("BTN_EVENTS");
			super.setType(4);
			super.setLibelle("Evénements");
			super.setPositionInitiale(0, 176);
			super.setTailleInitiale(240, 48);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPMyFleetViewer2.vWD_gsSuperMenu.setValeur("EVENTS");
			// Unlike the three buttons above, this one opens FEN_EVENTS rather than FEN_SELECT.
			WDAPIFenetre.ouvreFille(GWDPMyFleetViewer2.ms_Project.mWD_FEN_EVENTS);
		}
	}

	public GWDBTN_SELECT mWD_BTN_SELECT;
	public GWDBTN_TRIP mWD_BTN_TRIP;
	public GWDBTN_SONDE mWD_BTN_SONDE;
	public GWDBTN_EVENTS mWD_BTN_EVENTS;

	@Override
	protected void creerChamps()
	{
		mWD_BTN_SELECT = new GWDBTN_SELECT();
		mWD_BTN_TRIP = new GWDBTN_TRIP();
		mWD_BTN_SONDE = new GWDBTN_SONDE();
		mWD_BTN_EVENTS = new GWDBTN_EVENTS();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FI_MENU");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		// The 240-pixel width equals each button's width, so the buttons span the menu from side
		// to side.
		super.setTailleInitiale(240, 408);
		activerEcoute();
		// Each button is initialised before ajouter registers it, under the same name its setNom
		// gave it.
		mWD_BTN_SELECT.initialiserObjet();
		super.ajouter("BTN_SELECT", mWD_BTN_SELECT);
		mWD_BTN_TRIP.initialiserObjet();
		super.ajouter("BTN_TRIP", mWD_BTN_TRIP);
		mWD_BTN_SONDE.initialiserObjet();
		super.ajouter("BTN_SONDE", mWD_BTN_SONDE);
		mWD_BTN_EVENTS.initialiserObjet();
		super.ajouter("BTN_EVENTS", mWD_BTN_EVENTS);
		super.terminerInitialisation();
	}
}
