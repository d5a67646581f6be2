// Stand-in for the missing runtime class: finds the application's resources by name.
package fr.pcsoft.wdjava.core.ressources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public final class ResourceLoader
{
	private static int getId(String name, String type)
	{
		Context c = WDCollProcAndroid.getContexteApplication();
		return c.getResources().getIdentifier(name, type, c.getPackageName());
	}

	public static Drawable getDrawable(String name)
	{
		int id = getId(name, "drawable");
		return id == 0 ? null : WDCollProcAndroid.getContexteApplication().getDrawable(id);
	}

	public static int getStyleId(String name)
	{
		return getId(name, "style");
	}
}
