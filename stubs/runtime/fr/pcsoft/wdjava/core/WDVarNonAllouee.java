// Stand-in for the missing runtime class: the value of a variable not yet allocated.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();
}
