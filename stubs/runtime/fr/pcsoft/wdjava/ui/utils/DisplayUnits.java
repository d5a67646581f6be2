// Stand-in for the missing runtime class: display units and the popup's margins, in pixels.
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUnits
{
	public static int margin = toPixels(8, TypedValue.COMPLEX_UNIT_DIP);
	public static int smallMargin = toPixels(4, TypedValue.COMPLEX_UNIT_DIP);
	public static int overlap = toPixels(1, TypedValue.COMPLEX_UNIT_DIP);

	public static int toPixels(float value, int unit)
	{
		return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
	}
}
