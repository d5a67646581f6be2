// Stand-in for the missing runtime class: a label, whose value is its caption.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		setValeur(libelle);
	}

	@Override
	public String getLibelle()
	{
		return getString();
	}
}
