// Stand-in for the missing runtime class: the Android activity that shows one window. It opens the
// window when created and turns the phone's events into the window's: back key, action bar, options
// menu, turning the phone.
package fr.pcsoft.wdjava.ui.activite;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDFenetre f = getFenetre();
		f.ouvrir(this, null);
		setTitle(f.getTitre());
		ActionBar barre = getActionBar();
		if (barre != null && f.actionBar != null)
			barre.setDisplayHomeAsUpEnabled(f.actionBar.isBoutonGaucheVisible());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu m)
	{
		WDFenetre f = getFenetre();
		if (f.menu == null)
			return false;
		int i = 0;
		for (WDOptionMenu o : f.menu.options)
			m.add(Menu.NONE, i++, Menu.NONE, o.getLibelle()).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		WDFenetre f = getFenetre();
		if (item.getItemId() == android.R.id.home)
		{
			if (f.actionBar != null)
				f.executer(f.actionBar::clicBoutonGauche);
			return true;
		}
		WDOptionMenu o = f.menu.options.get(item.getItemId());
		f.executer(o::selectionOptionMenu);
		return true;
	}

	/** The back key clicks the window's cancel button, else closes the window. */
	@Override
	public void onBackPressed()
	{
		WDFenetre f = getFenetre();
		for (WDChamp c : f.champs.values())
			if (c instanceof WDBouton && ((WDBouton)c).getTypeBouton() == 3)
			{
				f.executer(((WDBouton)c)::clicSurBoutonGauche);
				return;
			}
		WDAPIFenetre.ferme(f);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		WDFenetre f = getFenetre();
		f.executer(f::changementOrientation);
	}
}
