// Stand-in for the missing runtime class: draws a line of text.
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TextRenderer
{
	public static void drawText(Canvas canvas, String text, int x, int y, Paint.Align align, Paint paint)
	{
		paint.setTextAlign(align);
		canvas.drawText(text, x, y, paint);
	}
}
