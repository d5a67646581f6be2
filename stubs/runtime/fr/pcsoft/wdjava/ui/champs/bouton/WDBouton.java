// Stand-in for the missing runtime class: a button.
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private int typeBouton;

	public void setTypeBouton(int type)
	{
		typeBouton = type;
	}

	/** 3 is the cancel button, which the back key clicks. */
	public int getTypeBouton()
	{
		return typeBouton;
	}

	/** Runs when the button is clicked. */
	public void clicSurBoutonGauche() {}
}
