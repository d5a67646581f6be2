// Stand-in for the missing runtime class: the way a popup lays out its items.
package fr.pcsoft.wdjava.ui.popup;

public enum Orientation
{
	HORIZONTAL, VERTICAL
}
