// Stand-in for the missing runtime class: a map marker (position, description, image, name, click procedure).
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDMarqueur extends WDObjet
{
	public final WDGeoPosition position = new WDGeoPosition();
	public String description = "", image = "", nom = "", actionClic = "";

	@Override
	public Object getValeur()
	{
		return nom;
	}

	@Override
	public void setValeur(Object v)
	{
		if (v instanceof WDInstance)
			v = ((WDInstance)v).getObjet();
		if (v instanceof WDMarqueur)
		{
			WDMarqueur m = (WDMarqueur)v;
			position.setValeur(m.position);
			description = m.description;
			image = m.image;
			nom = m.nom;
			actionClic = m.actionClic;
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_POSITION: return position;
			case PROP_DESCRIPTION: return new WDObjet(description);
			case PROP_IMAGE: return new WDObjet(image);
			case PROP_NOM: return new WDObjet(nom);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, Object v)
	{
		switch (p)
		{
			case PROP_POSITION: position.setValeur(v); break;
			case PROP_DESCRIPTION: description = texte(v); break;
			case PROP_IMAGE: image = texte(v); break;
			case PROP_NOM: nom = texte(v); break;
			case PROP_ACTIONCLIC: actionClic = texte(v); break;
			default: super.setProp(p, v);
		}
	}
}
