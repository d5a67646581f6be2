// Stand-in for the missing runtime class: a table, rows of values in column order.
package fr.pcsoft.wdjava.ui.champs.table;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Rows hold one WDObjet per column, padded with empty strings; getColonne reads one column; header
 * lookups return fixed null and 0.
 */
public class WDTable extends WDChamp
{
	public final List<WDColonneTexteSimple> colonnes = new ArrayList<>();
	public final List<List<WDObjet>> lignes = new ArrayList<>();

	public void ajouterColonne(String nom, WDColonneTexteSimple colonne)
	{
		colonne.setNom(nom);
		colonnes.add(colonne);
	}

	public void ajouteLigne(Object[] valeurs)
	{
		List<WDObjet> l = new ArrayList<>();
		for (int i = 0; i < colonnes.size(); i++)
			l.add(new WDObjet(i < valeurs.length ? valeurs[i] : ""));
		lignes.add(l);
	}

	/** The values of the named column, row by row. */
	public List<WDObjet> getColonne(String nom)
	{
		List<WDObjet> valeurs = new ArrayList<>();
		for (int i = 0; i < colonnes.size(); i++)
			if (colonnes.get(i).getNom().equals(nom))
				for (List<WDObjet> l : lignes)
					valeurs.add(l.get(i));
		return valeurs;
	}

	protected String getLibelleEnteteFromId(int id)
	{
		return null;
	}

	protected int getIdEnteteAt(int colonne, int ligne)
	{
		return 0;
	}
}
