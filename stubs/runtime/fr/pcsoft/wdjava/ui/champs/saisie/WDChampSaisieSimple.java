// Stand-in for the missing runtime class: an edit field.
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	/** Runs when the keyboard's action key is pressed in the field. */
	public WDObjet clicBtnActionClavier()
	{
		return new WDVoid("clicBtnActionClavier");
	}
}
