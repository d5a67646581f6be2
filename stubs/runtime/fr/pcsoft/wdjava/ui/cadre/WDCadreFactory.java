// Stand-in for the missing runtime class: makes a field's frame, which only carries looks here.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(Object... a)
	{
		return null;
	}
}
