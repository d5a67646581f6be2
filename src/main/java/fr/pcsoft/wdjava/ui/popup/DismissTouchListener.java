/*
 * Dismisses the owning popup when a touch lands outside its window and consumes that event; for
 * other touches it returns false so normal handling continues.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener
{
	final ActionPopup	popup;
	
	DismissTouchListener(ActionPopup owner)
	{
		popup = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			popup.dismiss();
			return true;
		}
		return false;
	}
}
