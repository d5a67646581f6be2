// Stand-in for the missing runtime class: a window. It keeps its fields by name, its action bar,
// sliding menu, main menu and window globals; its Android activity shows it. The runtime tracks the
// open windows (the last one is in front) and the window whose code runs.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

public abstract class WDFenetre extends WDChamp
{
	/** The open windows, the one in front last. */
	public static final List<WDFenetre> ouvertes = new ArrayList<>();
	private static final Deque<WDFenetre> pileExec = new ArrayDeque<>();
	/** Set by finProgramme: no window opens after it. */
	public static boolean programmeTermine;

	public final Map<String, WDChamp> champs = new LinkedHashMap<>();
	public final Map<String, WDObjet> globales = new LinkedHashMap<>();
	public WDActionBar actionBar;
	public WDSlidingMenu slidingMenu;
	public WDMenuPrincipal menu;
	public WDActivite activite;
	public WDFenetre parent;
	public WDChamp focus;
	/** Set when the window is closed, until it opens again. */
	public boolean fermee;

	public static void reinitialiser()
	{
		ouvertes.clear();
		pileExec.clear();
		programmeTermine = false;
	}

	/** The window in front, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}

	/** The window whose code runs, else the one in front. */
	public static WDFenetre getFenetreExec()
	{
		return pileExec.isEmpty() ? getFenetreEnCours() : pileExec.peek();
	}

	/** Runs an event of this window's with this window as the one whose code runs. */
	public void executer(Runnable r)
	{
		pileExec.push(this);
		try
		{
			r.run();
		}
		finally
		{
			pileExec.remove(this);
		}
	}

	protected void initExecProcLocale(String nom)
	{
		pileExec.push(this);
	}

	protected void finExecProcLocale()
	{
		pileExec.remove(this);
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/** Builds the window's fields and runs its opening code, as its activity is created. */
	public void ouvrir(WDActivite a, WDObjet[] params)
	{
		champs.clear();
		globales.clear();
		actionBar = null;
		slidingMenu = null;
		menu = null;
		focus = null;
		fermee = false;
		activite = a;
		if (a != null && !ouvertes.contains(this))
		{
			parent = null;
			ouvertes.add(this);
		}
		creerChamps();
		initialiserObjet();
		executer(() -> {
			declarerGlobale(params);
			for (WDChamp c : new ArrayList<>(champs.values()))
				c.init();
			init();
		});
	}

	protected abstract void creerChamps();

	public void declarerGlobale(WDObjet[] params) {}
	public void fermetureFenetre() {}
	public void fermetureFenetreFille() {}
	public void changementOrientation() {}

	public void ajouter(String nom, WDChamp champ)
	{
		champs.put(nom, champ);
		if (champ.getFenetre() == null)
			champ.setFenetre(this);
	}

	public WDChamp getChamp(String nom)
	{
		return champs.get(nom);
	}

	public void ajouterActionBar(WDActionBar barre)
	{
		actionBar = barre;
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int cote)
	{
		slidingMenu = menu;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		this.menu = menu;
	}

	public void ajouterVariableGlobale(String nom, WDObjet v)
	{
		globales.put(nom, v);
	}

	@Override
	public void setTitre(String titre)
	{
		super.setTitre(titre);
		if (activite != null)
			activite.setTitle(titre);
	}

	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return false; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public boolean isAvecChampCarteV2() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }
}
