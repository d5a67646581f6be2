// Stand-in for the missing runtime class: chart view constants.
package fr.pcsoft.wdjava.ui.champs.chart;

public class ChartView
{
	public static int labelMargin = 8;
}
