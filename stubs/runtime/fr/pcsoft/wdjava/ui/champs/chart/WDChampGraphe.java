// Stand-in for the missing runtime class: a chart, its title, axis titles and series. No renderer.
package fr.pcsoft.wdjava.ui.champs.chart;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

public class WDChampGraphe extends WDChamp
{
	public final List<WDChartSeries> series = new ArrayList<>();
	public String titreAxeX = "", titreAxeY = "";

	public void ajouterSerie(WDChartSeries serie)
	{
		serie.graphe = this;
		series.add(serie);
	}

	/** Names the table column ("TABLE.COL") a series is read from. */
	public Object creerBinderColonneTable_GEN(String colonne)
	{
		return colonne;
	}

	public void setParamTitre(String titre, Object... a)
	{
		setTitre(titre);
	}

	public void setParamAxeX(String titre, Object... a)
	{
		titreAxeX = titre;
	}

	public void setParamAxeY(String titre, Object... a)
	{
		titreAxeY = titre;
	}
}
