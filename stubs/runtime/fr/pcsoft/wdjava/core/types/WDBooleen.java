// Stand-in for the missing runtime class: a boolean variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	public WDBooleen()
	{
		super(false);
	}

	public WDBooleen(boolean v)
	{
		super(v);
	}

	@Override
	protected Object convertir(Object v)
	{
		return new WDObjet(v).getBoolean();
	}
}
