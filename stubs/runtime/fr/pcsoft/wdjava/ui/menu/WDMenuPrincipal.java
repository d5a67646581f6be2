// Stand-in for the missing runtime class: a window's main menu, shown as the activity's options menu.
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuPrincipal extends WDChamp
{
	public final List<WDOptionMenu> options = new ArrayList<>();

	public void ajouterMenu(WDOptionMenu option)
	{
		options.add(option);
	}
}
