// Stand-in for the missing runtime class: wraps a value as text.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle(Object v)
	{
		super(v);
	}
}
