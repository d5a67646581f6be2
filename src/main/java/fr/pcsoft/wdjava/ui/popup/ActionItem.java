package fr.pcsoft.wdjava.ui.popup;

import android.graphics.drawable.Drawable;

/**
 * Objet ActionItem représente l'action dans un popup
 */
public final class ActionItem
{
	private String		title;
	private int			id;
	private Drawable	icon;

	/**
	 * Constructeur
	 * 
	 * @param actionId
	 *            ID de l'action
	 * @param title
	 *            le titre de l'action
	 * @param icon
	 *            l'icône de l'action
	 */
	public ActionItem(int actionId, String title, Drawable icon)
	{
		this.title = title;
		this.id = actionId;
		this.icon = icon;
	}

	// les accesseurs...
	public final Drawable getIcon()
	{
		return icon;
	}

	public final int getId()
	{
		return id;
	}

	public final String getLabel()
	{
		return title;
	}

	public void clear()
	{
		title = null;
		icon = null;
	}
}
