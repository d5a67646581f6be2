// Stand-in for the missing runtime class: a rectangle's bounds.
package fr.pcsoft.wdjava.ui.utils;

public class RectBounds
{
	public int left, top, right, bottom;

	public void setLeft(int v) { left = v; }
	public void setTop(int v) { top = v; }
	public void setRight(int v) { right = v; }
	public void setBottom(int v) { bottom = v; }
}
