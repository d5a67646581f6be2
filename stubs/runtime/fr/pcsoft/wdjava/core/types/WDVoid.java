// Stand-in for the missing runtime class: the empty result of an event procedure.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	public WDVoid(String nomTraitement)
	{
		super("");
	}
}
