// Stand-in for the missing runtime class: a looper. Its rows hold one value per attribute, in the
// order the attributes were added; the attributes read and write the current row.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;

public class WDZoneRepetee extends WDChamp
{
	/** A row: its values and its background colour. */
	public class Ligne extends WDObjet
	{
		public final List<WDObjet> valeurs = new ArrayList<>();
		public int couleurFond = 16777215;

		public void setCouleurFond(int couleur)
		{
			couleurFond = couleur;
		}

		@Override
		public WDObjet get(String nomAttribut)
		{
			for (WDAttributZR a : attributs)
				if (a.getNom().equalsIgnoreCase(nomAttribut))
					return valeurs.get(a.indice);
			return super.get(nomAttribut);
		}
	}

	public final List<WDAttributZR> attributs = new ArrayList<>();
	public final List<Ligne> lignes = new ArrayList<>();
	/** The current row, from 1; 0 when none. */
	public int courante;
	/** The first row shown. */
	public int premiereVisible = 1;

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.zr = this;
		attribut.indice = attributs.size();
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		champ.setNom(nom);
	}

	public void creerAttributAuto() {}

	public int ajouteLigne(Object[] valeurs)
	{
		Ligne l = new Ligne();
		for (int i = 0; i < attributs.size(); i++)
			l.valeurs.add(new WDObjet(i < valeurs.length ? valeurs[i] : ""));
		lignes.add(l);
		return lignes.size();
	}

	@Override
	public Ligne get(int n)
	{
		return lignes.get(n - 1);
	}

	@Override
	public Ligne get(WDObjet n)
	{
		return get(n.getInt());
	}

	/** Runs when a row is tapped. */
	public void selectionLigne() {}

	/** A tap on row n: it becomes current and the row's code runs. */
	public void cliquerLigne(int n)
	{
		courante = n;
		getFenetre().executer(this::selectionLigne);
	}

	/** A tap on row n's check box toggles it. */
	public void cocher(int n)
	{
		for (WDAttributZR a : attributs)
			if (a.champAssocie instanceof WDInterrupteur)
			{
				WDObjet v = get(n).valeurs.get(a.indice);
				v.setValeur(v.getBoolean() ? 0 : 1);
			}
	}
}
