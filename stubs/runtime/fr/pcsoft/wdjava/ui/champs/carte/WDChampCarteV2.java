// Stand-in for the missing runtime class: a map field. No renderer: it keeps its markers, routes,
// centre and zoom, and places positions in pixels under Web Mercator.
package fr.pcsoft.wdjava.ui.champs.carte;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCarteV2 extends WDChamp
{
	public final List<WDMarqueur> marqueurs = new ArrayList<>();
	public final List<List<WDGeoPosition>> itineraires = new ArrayList<>();
	public final WDGeoPosition centre = new WDGeoPosition();
	public int zoom = 2;

	/** A position centres the map. */
	@Override
	public void setValeur(Object v)
	{
		if (v instanceof WDInstance || v instanceof WDGeoPosition)
			centre.setValeur(v);
	}

	@Override
	public Object getValeur()
	{
		return centre.getValeur();
	}

	/** -1 fits every marker. */
	public void setZoom(int n)
	{
		if (n >= 0)
		{
			zoom = n;
			return;
		}
		if (marqueurs.isEmpty())
			return;
		double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (WDMarqueur m : marqueurs)
		{
			double[] p = monde(m.position, 0);
			minX = Math.min(minX, p[0]);
			maxX = Math.max(maxX, p[0]);
			minY = Math.min(minY, p[1]);
			maxY = Math.max(maxY, p[1]);
		}
		double y = (minY + maxY) / 2 / 256;
		centre.longitude = (minX + maxX) / 2 / 256 * 360 - 180;
		centre.latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
		zoom = 18;
		while (zoom > 0 && ((maxX - minX) * (1 << zoom) > largeur || (maxY - minY) * (1 << zoom) > hauteur))
			zoom--;
	}

	/** The world pixel of a position at a zoom level. */
	private static double[] monde(WDGeoPosition p, int zoom)
	{
		double taille = 256.0 * (1 << zoom);
		double s = Math.sin(Math.toRadians(p.latitude));
		return new double[] {(p.longitude + 180) / 360 * taille, (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * taille};
	}

	/** The pixel of a position inside the map, at the current centre and zoom. */
	public int[] pixel(WDGeoPosition p)
	{
		double[] a = monde(p, zoom), c = monde(centre, zoom);
		return new int[] {(int)Math.round(a[0] - c[0] + largeur / 2.0), (int)Math.round(a[1] - c[1] + hauteur / 2.0)};
	}

	/** Runs when the map is touched. */
	public void appuiSurBoutonGauche() {}

	public void toucher()
	{
		getFenetre().executer(this::appuiSurBoutonGauche);
	}

	/** A tap on the marker of that name, or of that number from 1, runs its click procedure with the marker. */
	public void cliquerMarqueur(String nom)
	{
		for (WDMarqueur m : marqueurs)
			if (m.nom.equals(nom) || nom.equals(Integer.toString(marqueurs.indexOf(m) + 1)))
			{
				WDMarqueur copie = new WDMarqueur();
				copie.setValeur(m);
				getFenetre().executer(() -> WDAPIVM.executeProcedure(m.actionClic, copie));
				return;
			}
	}
}
