// Stand-in for the missing runtime class: dates (YYYYMMDD) and times (HHMM or HHMMSS).
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDate
{
	public static WDObjet dateSys()
	{
		return new WDChaineU(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	public static WDObjet dateDuJour()
	{
		return dateSys();
	}

	public static WDObjet dateVersChaine(Object date)
	{
		return dateVersChaine(date, "JJ/MM/AAAA");
	}

	/** Masks JJ, MM, AA and AAAA. */
	public static WDObjet dateVersChaine(Object date, String masque)
	{
		String d = WDObjet.texte(date);
		if (d.length() < 8)
			return new WDChaineU(d);
		return new WDChaineU(masque.replace("AAAA", "\u0001").replace("AA", d.substring(2, 4)).replace("\u0001", d.substring(0, 4))
			.replace("MM", d.substring(4, 6)).replace("JJ", d.substring(6, 8)));
	}

	/** Masks HH, MM and SS. */
	public static WDObjet heureVersChaine(Object heure, String masque)
	{
		String h = (WDObjet.texte(heure) + "000000").substring(0, 6);
		return new WDChaineU(masque.replace("HH", h.substring(0, 2)).replace("MM", h.substring(2, 4)).replace("SS", h.substring(4, 6)));
	}
}
