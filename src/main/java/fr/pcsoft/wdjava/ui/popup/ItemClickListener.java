package fr.pcsoft.wdjava.ui.popup;

/**
 * Interface d'écoute {@link ItemClickListener#onItemClick(ActionItem)} pour répondre à
 * l'utilisateur qui a sélectionné un item d'action dans le popup.
 */
public interface ItemClickListener
{
	/**
	 * Évènement déclenché lorsque l'utilisateur interagit avec un élément du popup
	 * @param actionItem l'objet mappant l'item
	 */
	public void onItemClick(ActionItem actionItem);
}
