// Stand-in for the missing runtime class: chart functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.chart.WDChampGraphe;

public class WDAPIGraphe
{
	/** Axis 1 is X, else Y. */
	public static void grTitreAxe(WDChampGraphe graphe, String titre, int axe)
	{
		if (axe == 1)
			graphe.titreAxeX = titre;
		else
			graphe.titreAxeY = titre;
	}
}
