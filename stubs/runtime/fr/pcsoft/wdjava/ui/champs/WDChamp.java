// Stand-in for the missing runtime: what every field, window, menu and column shares. A field keeps
// its name, caption, value, position, size and visibility; there is no view. Setters that only carry
// looks do nothing, one varargs form each.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class WDChamp extends WDObjet
{
	protected String nom = "", libelle = "", titre = "";
	protected WDFenetre fenetre;
	protected boolean visible = true;
	protected int colonne, ligne, largeur, hauteur;

	public WDChamp()
	{
		super("");
	}

	public void setNom(String nom) { this.nom = nom; }
	public String getNom() { return nom; }
	public void setLibelle(String libelle) { this.libelle = libelle; }
	public String getLibelle() { return libelle; }
	public void setTitre(String titre) { this.titre = titre; }
	public String getTitre() { return titre; }
	public void setFenetre(WDFenetre fenetre) { this.fenetre = fenetre; }
	public WDFenetre getFenetre() { return fenetre; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public void setVisibleInitial(boolean visible) { this.visible = visible; }
	public boolean isVisible() { return visible; }
	public void setPositionInitiale(int colonne, int ligne) { this.colonne = colonne; this.ligne = ligne; }
	public void setTailleInitiale(int largeur, int hauteur) { this.largeur = largeur; this.hauteur = hauteur; }
	public void setValeurInitiale(String v) { setValeur(v); }
	public WDObjet getColonne() { return new WDObjet(colonne); }
	public WDObjet getLigne() { return new WDObjet(ligne); }

	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
	public void init() {}
	public void activerEcouteurClic() {}
	public void activerEcouteurSelection() {}
	public void activerEcouteurSelectionMenu() {}
	public Object creerPolice_GEN(Object... a) { return null; }
	public Object creerRect_GEN(Object... a) { return null; }

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_COLONNE: return getColonne();
			case PROP_LIGNE: return getLigne();
			case PROP_LIBELLE: return new WDObjet(getLibelle());
			case PROP_NOM: return new WDObjet(nom);
			case PROP_VALEUR: return new WDObjet(getValeur());
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, Object v)
	{
		switch (p)
		{
			case PROP_COLONNE: colonne = nombre(v).intValue(); break;
			case PROP_LIGNE: ligne = nombre(v).intValue(); break;
			case PROP_LIBELLE: setLibelle(texte(v)); break;
			case PROP_VALEUR: setValeur(v); break;
			default: super.setProp(p, v);
		}
	}

	/** A copy of this field, added to its window under another name. */
	public WDChamp cloner(String nouveauNom)
	{
		WDChamp c = this instanceof WDLibelle ? new WDLibelle() : new WDChamp();
		c.nom = nouveauNom;
		c.fenetre = fenetre;
		c.setLibelle(getLibelle());
		c.setValeur(getValeur());
		c.visible = visible;
		c.colonne = colonne;
		c.ligne = ligne;
		c.largeur = largeur;
		c.hauteur = hauteur;
		fenetre.ajouter(nouveauNom, c);
		return c;
	}

	// Looks only: no renderer here.
	public void setQuid(Object... a) {}
	public void setChecksum(Object... a) {}
	public void setType(Object... a) {}
	public void setMenuContextuelSysteme(Object... a) {}
	public void setNote(Object... a) {}
	public void setNavigable(Object... a) {}
	public void setEtatInitial(Object... a) {}
	public void setPlan(Object... a) {}
	public void setTailleMin(Object... a) {}
	public void setTailleMax(Object... a) {}
	public void setAltitude(Object... a) {}
	public void setAncrageInitial(Object... a) {}
	public void setTransparence(Object... a) {}
	public void setParamImage(Object... a) {}
	public void setSymetrie(Object... a) {}
	public void setZoneClicage(Object... a) {}
	public void setPCodeMultitouch(Object... a) {}
	public void setChargementEnTacheDeFond(Object... a) {}
	public void setOrientationExif(Object... a) {}
	public void setParamAnimation(Object... a) {}
	public void setAnimationInitiale(Object... a) {}
	public void setTauxParallaxe(Object... a) {}
	public void setPresenceLibelle(Object... a) {}
	public void setStyleLibelle(Object... a) {}
	public void setCadreExterieur(Object... a) {}
	public void setRectLibelle(Object... a) {}
	public void setRectCompPrincipal(Object... a) {}
	public void setTaille(Object... a) {}
	public void setCadrageHorizontal(Object... a) {}
	public void setCadrageVertical(Object... a) {}
	public void setMotDePasse(Object... a) {}
	public void setTypeSaisie(Object... a) {}
	public void setMasqueSaisie(Object... a) {}
	public void setEllipse(Object... a) {}
	public void setIndication(Object... a) {}
	public void setNumTab(Object... a) {}
	public void setModeAscenseur(Object... a) {}
	public void setEffacementAutomatique(Object... a) {}
	public void setFinSaisieAutomatique(Object... a) {}
	public void setLettreAppel(Object... a) {}
	public void setSelectionEnAffichage(Object... a) {}
	public void setPersistant(Object... a) {}
	public void setClavierEnSaisie(Object... a) {}
	public void setMasqueAffichage(Object... a) {}
	public void setParamBtnActionClavier(Object... a) {}
	public void setRetraitGauche(Object... a) {}
	public void setMiseABlancSiZero(Object... a) {}
	public void setVerifieOrthographe(Object... a) {}
	public void setBoutonSuppression(Object... a) {}
	public void setCadreInterne(Object... a) {}
	public void setStyleSaisie(Object... a) {}
	public void setImageEtat(Object... a) {}
	public void setImageFondEtat(Object... a) {}
	public void setTypeActionPredefinie(Object... a) {}
	public void setBoutonOnOff(Object... a) {}
	public void setLibelleVAlign(Object... a) {}
	public void setLibelleHAlign(Object... a) {}
	public void setImage(Object... a) {}
	public void setStyleLibelleRepos(Object... a) {}
	public void setStyleLibelleSurvol(Object... a) {}
	public void setStyleLibelleEnfonce(Object... a) {}
	public void setCadreRepos(Object... a) {}
	public void setCadreSurvol(Object... a) {}
	public void setCadreEnfonce(Object... a) {}
	public void setImageFond9Images(Object... a) {}
	public void setImageFond(Object... a) {}
	public void setCouleur(Object... a) {}
	public void setCouleurFond(Object... a) {}
	public void setGFI(Object... a) {}
	public void setAnimationFenetre(Object... a) {}
	public void setCouleurTexteAutomatique(Object... a) {}
	public void setEtat(Object... a) {}
	public void setCochee(Object... a) {}
	public void setNumero(Object... a) {}
	public void setAffichageDansActionBar(Object... a) {}
	public void setIconePredefinie(Object... a) {}
	public void setStyleOptionRepos(Object... a) {}
	public void setStyleOptionSurvol(Object... a) {}
	public void setParamBoutonDroit(Object... a) {}
	public void setStyleActionBar(Object... a) {}
	public void setParamSlidingMenu(Object... a) {}
	public void setImageMarqueur(Object... a) {}
	public void setParamZoom(Object... a) {}
	public void setModeCarte(Object... a) {}
	public void setModeSelection(Object... a) {}
	public void setSaisieEnCascade(Object... a) {}
	public void setEnregistrementSortieLigne(Object... a) {}
	public void setParamAffichage(Object... a) {}
	public void setBtnEnrouleDeroule(Object... a) {}
	public void setScrollRapide(Object... a) {}
	public void setDeplacementParDnd(Object... a) {}
	public void setSwipe(Object... a) {}
	public void setRecyclageChamp(Object... a) {}
	public void setStyleSeparateurVerticaux(Object... a) {}
	public void setStyleSeparateurHorizontaux(Object... a) {}
	public void setDessinerLigneVide(Object... a) {}
	public void setCouleurCellule(Object... a) {}
	public void setCadreFondLigne(Object... a) {}
	public void setImagePlusMoins(Object... a) {}
	public void setHauteurOption(Object... a) {}
	public void setParamOptions(Object... a) {}
	public void setImageCoche(Object... a) {}
	public void setStyleLibelleOption(Object... a) {}
	public void setImageBarreHistogramme(Object... a) {}
	public void setStyleSerie(Object... a) {}
	public void setPositionImage(Object... a) {}
	public void setTypeGraphe(Object... a) {}
	public void setParamLegende(Object... a) {}
	public void setParamRendu(Object... a) {}
	public void setParamValeurs(Object... a) {}
	public void setParamCourbe(Object... a) {}
	public void setParamSecteur(Object... a) {}
	public void setEtiquettesCategories(Object... a) {}
	public void setStyleTitre(Object... a) {}
	public void setStyleLegende(Object... a) {}
	public void setStyleGraphe(Object... a) {}
	public void setLargeurInitiale(Object... a) {}
	public void setLargeurMin(Object... a) {}
	public void setTriable(Object... a) {}
	public void setDeplacable(Object... a) {}
	public void setTauxAncrageLargeur(Object... a) {}
	public void setAjustable(Object... a) {}
	public void setAvecRecherche(Object... a) {}
	public void setDessinBandeauSelection(Object... a) {}
	public void setFormatMemorise(Object... a) {}
	public void setHauteurLigne(Object... a) {}
	public void setNumColonneAncree(Object... a) {}
	public void setCouleursLigne(Object... a) {}
	public void setStyleSelection(Object... a) {}
	public void setStyleEnteteColonne(Object... a) {}
	public void setPoliceColonne(Object... a) {}
	public void setScrollRapideTable(Object... a) {}
	public void setNbMaxLignes(Object... a) {}
}
