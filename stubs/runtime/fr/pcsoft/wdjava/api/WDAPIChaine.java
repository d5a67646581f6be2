// Stand-in for the missing runtime class: string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIChaine
{
	/** The n-th piece (from 1) between separators, "" past the end. */
	public static WDObjet extraitChaine(Object chaine, int n, Object separateur)
	{
		String s = WDObjet.texte(chaine), sep = WDObjet.texte(separateur);
		int debut = 0;
		for (int i = 1; i < n; i++)
		{
			int p = s.indexOf(sep, debut);
			if (p < 0)
				return new WDChaineU("");
			debut = p + sep.length();
		}
		int fin = s.indexOf(sep, debut);
		return new WDChaineU(fin < 0 ? s.substring(debut) : s.substring(debut, fin));
	}

	/** The number of non-overlapping occurrences. */
	public static WDObjet chaineOccurrence(Object chaine, Object cherche)
	{
		String s = WDObjet.texte(chaine), c = WDObjet.texte(cherche);
		long n = 0;
		for (int p = c.isEmpty() ? -1 : s.indexOf(c); p >= 0; p = s.indexOf(c, p + c.length()))
			n++;
		return new WDObjet(n);
	}

	/** The leading number, 0 when there is none. */
	public static WDObjet val(Object chaine)
	{
		return new WDObjet(WDObjet.nombre(chaine));
	}

	public static WDObjet gauche(Object chaine, int n)
	{
		String s = WDObjet.texte(chaine);
		return new WDChaineU(s.substring(0, Math.min(n, s.length())));
	}

	public static WDObjet droite(Object chaine, int n)
	{
		String s = WDObjet.texte(chaine);
		return new WDChaineU(s.substring(Math.max(0, s.length() - n)));
	}

	public static WDObjet majuscule(Object chaine)
	{
		return new WDChaineU(WDObjet.texte(chaine).toUpperCase());
	}

	public static WDObjet sansEspace(Object chaine)
	{
		return new WDChaineU(WDObjet.texte(chaine).trim());
	}

	/** The HTTP body as text. */
	public static WDObjet ansiVersUnicode(Object chaine)
	{
		// Converts nothing in this stub, which wraps the text as given; the runtime's function
		// decodes ANSI text.
		return new WDChaineU(chaine);
	}
}
