// Stand-in for the missing runtime class: an option of a main menu.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	public WDOptionMenu(boolean occurrence, boolean actif)
	{
	}

	public void setConteneurMenu(WDMenuPrincipal menu) {}

	/** Runs when the option is chosen. */
	public void selectionOptionMenu() {}
}
