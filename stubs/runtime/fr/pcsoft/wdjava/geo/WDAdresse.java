// Stand-in for the missing runtime class: a postal address (street, city).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDAdresse extends WDObjet
{
	public String rue = "", ville = "";

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_RUE: return new WDObjet(rue);
			case PROP_VILLE: return new WDObjet(ville);
			default: return super.getProp(p);
		}
	}
}
