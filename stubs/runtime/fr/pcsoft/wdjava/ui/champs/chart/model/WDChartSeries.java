// Stand-in for the missing runtime class: a chart series, read from the table column it is bound to.
package fr.pcsoft.wdjava.ui.champs.chart.model;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.chart.WDChampGraphe;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDChartSeries extends WDChamp
{
	public WDChampGraphe graphe;
	private String source = "";

	public void setParamSerie(String nom, boolean b)
	{
		setNom(nom);
	}

	public void setSourceRemplissage(Object binder, boolean b)
	{
		source = binder.toString();
	}

	public List<WDObjet> getValeurs()
	{
		String[] p = source.split("\\.");
		return ((WDTable)graphe.getFenetre().getChamp(p[0])).getColonne(p[1]);
	}
}
