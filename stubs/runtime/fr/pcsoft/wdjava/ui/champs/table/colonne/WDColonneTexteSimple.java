// Stand-in for the missing runtime class: a text column of a table.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDColonneTexteSimple extends WDChamp
{
}
