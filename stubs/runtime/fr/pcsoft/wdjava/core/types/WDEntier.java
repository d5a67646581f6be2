// Stand-in for the missing runtime class: an integer variable; text converts by its leading number.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
	public WDEntier()
	{
		super(0L);
	}

	public WDEntier(long v)
	{
		super(v);
	}

	@Override
	protected Object convertir(Object v)
	{
		return nombre(v).longValue();
	}
}
