// Stand-in for the missing runtime class: focus, field clones, hourglass.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers
{
	/** Gives the field the focus. */
	public static void repriseSaisie(WDChamp champ)
	{
		champ.getFenetre().focus = champ;
	}

	public static void champClone(WDChamp champ, String nom)
	{
		champ.cloner(nom);
	}

	/**
	 * Shows no hourglass here, unlike the runtime.
	 */
	public static void sablier(boolean b) {}
}
