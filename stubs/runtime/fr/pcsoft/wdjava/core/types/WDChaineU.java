// Stand-in for the missing runtime class: a Unicode text variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	public WDChaineU()
	{
		super("");
	}

	public WDChaineU(Object v)
	{
		super(v);
	}

	@Override
	protected Object convertir(Object v)
	{
		return texte(v);
	}
}
