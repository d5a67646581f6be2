// Stand-in for the missing runtime class: a dynamic array, indexed from 1, whose elements its allocator makes.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDTableauSimple extends WDObjet
{
	public final List<WDObjet> elements = new ArrayList<>();
	private final IWDAllocateur allocateur;

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur)
	{
		this.allocateur = allocateur;
		for (int i = 0; i < tailles[0]; i++)
			elements.add(allocateur.creerInstance());
	}

	/** Appends a copy of the value. */
	public void ajoute(Object v)
	{
		WDObjet e = allocateur.creerInstance();
		e.setValeur(v);
		elements.add(e);
	}

	@Override
	public WDObjet get(int i)
	{
		while (elements.size() < i)
			elements.add(allocateur.creerInstance());
		return elements.get(i - 1);
	}

	@Override
	public Object getValeur()
	{
		return elements.toString();
	}
}
