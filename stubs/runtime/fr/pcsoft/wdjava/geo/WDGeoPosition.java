// Stand-in for the missing runtime class: a geographic position (latitude, longitude, speed).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;

public class WDGeoPosition extends WDObjet
{
	public double latitude, longitude, vitesse;

	public WDGeoPosition()
	{
	}

	public WDGeoPosition(double latitude, double longitude, double vitesse)
	{
		this.latitude = latitude;
		this.longitude = longitude;
		this.vitesse = vitesse;
	}

	@Override
	public Object getValeur()
	{
		return texte(latitude) + "," + texte(longitude);
	}

	@Override
	public void setValeur(Object v)
	{
		if (v instanceof WDInstance)
			v = ((WDInstance)v).getObjet();
		if (v instanceof WDGeoPosition)
		{
			WDGeoPosition p = (WDGeoPosition)v;
			latitude = p.latitude;
			longitude = p.longitude;
			vitesse = p.vitesse;
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_LATITUDE: return new WDObjet(latitude);
			case PROP_LONGITUDE: return new WDObjet(longitude);
			case PROP_VITESSE: return new WDObjet(vitesse);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, Object v)
	{
		double d = nombre(v).doubleValue();
		switch (p)
		{
			case PROP_LATITUDE: latitude = d; break;
			case PROP_LONGITUDE: longitude = d; break;
			case PROP_VITESSE: vitesse = d; break;
			default: super.setProp(p, v);
		}
	}
}
