// Stand-in for the missing runtime class: takes a procedure's parameters.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet v, int rang, boolean local, int type)
	{
		return v;
	}

	public static WDObjet traiterParametreClasse(WDObjet v, int rang, boolean local, Class classe, int type)
	{
		return v;
	}
}
