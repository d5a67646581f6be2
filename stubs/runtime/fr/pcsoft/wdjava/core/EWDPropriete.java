// Stand-in for the missing runtime class: the properties the code reads and writes.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_ACTIONCLIC, PROP_COLONNE, PROP_DESCRIPTION, PROP_IMAGE, PROP_LATITUDE, PROP_LIBELLE, PROP_LIGNE,
	PROP_LONGITUDE, PROP_NOM, PROP_POSITION, PROP_RUE, PROP_VILLE, PROP_VITESSE, PROP_VALEUR
}
