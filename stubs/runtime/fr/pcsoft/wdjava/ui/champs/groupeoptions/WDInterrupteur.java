// Stand-in for the missing runtime class: a check box field; its value is 1 when ticked, else 0.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	public void ajouterOption(WDCaseACocher option)
	{
		option.initialiserObjet();
	}

	public void positionnerOptions() {}
}
