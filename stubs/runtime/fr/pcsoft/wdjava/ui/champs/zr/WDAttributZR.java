// Stand-in for the missing runtime class: a looper attribute, the value of one field on the current row.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	WDZoneRepetee zr;
	int indice;
	WDChamp champAssocie;

	public void setChampAssocie(WDChamp champ)
	{
		champAssocie = champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete) {}

	@Override
	public Object getValeur()
	{
		return zr == null || zr.courante == 0 ? "" : zr.get(zr.courante).valeurs.get(indice).getValeur();
	}

	@Override
	public void setValeur(Object v)
	{
		if (zr != null && zr.courante > 0)
			zr.get(zr.courante).valeurs.get(indice).setValeur(v);
	}
}
