/*
 * Shows an information window whose label takes the text of the global vWD_gsMenu2 each time init
 * runs, with an OK button that closes the project's FEN_Information instance. creerChamps builds
 * the label and button objects. initialiserObjet then sets up the window, initialises each field
 * and registers it under its name. It dereferences those fields, so creerChamps must have run
 * first or the references are still null.
 */
package com.alsavio.myfleetviewer2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

// Fenêtre d'information : affiche le texte de gsMenu2.
public class GWDFFEN_Information extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// ms_Project is assigned in GWDPMyFleetViewer2.onCreate; until then this dereference
			// throws a NullPointerException.
			return GWDPMyFleetViewer2.ms_Project.mWD_FEN_Information;
		}
	}

	class GWDLIB_INFO extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Information.this.getWDFenetreThis());
			super.setNom("LIB_INFO");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 330);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Information.this.getWDFenetreThis());
			super.setNom("BTN_OK");
			super.setType(4);
			super.setLibelle("OK");
			super.setPositionInitiale(92, 350);
			super.setTailleInitiale(136, 48);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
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
			WDAPIFenetre.ferme(GWDPMyFleetViewer2.ms_Project.mWD_FEN_Information);
		}
	}

	public GWDLIB_INFO mWD_LIB_INFO;
	public GWDBTN_OK mWD_BTN_OK;

	@Override
	public void init()
	{
		super.init();
		// The text is read on every init, so a caller must set gsMenu2 before opening the window;
		// ProbeTest finds the probe and OBD summaries here.
		mWD_LIB_INFO.setValeur(GWDPMyFleetViewer2.vWD_gsMenu2);
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_BTN_OK = new GWDBTN_OK();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Information");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 408);
		super.setTitre("Information");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each field is initialised before ajouter registers it, under the same name its setNom
		// gave it.
		mWD_LIB_INFO.initialiserObjet();
		super.ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		super.terminerInitialisation();
	}
}
