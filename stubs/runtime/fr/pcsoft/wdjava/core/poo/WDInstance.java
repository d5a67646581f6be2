// Stand-in for the missing runtime class: a variable holding an object (a position or a marker).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private final WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	public WDObjet getObjet()
	{
		return objet;
	}

	@Override
	public Object getValeur()
	{
		return objet == null ? "" : objet.getValeur();
	}

	/** Copies the content of another object of the same kind. */
	@Override
	public void setValeur(Object v)
	{
		if (objet != null)
			objet.setValeur(v);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return objet.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, Object v)
	{
		objet.setProp(p, v);
	}
}
