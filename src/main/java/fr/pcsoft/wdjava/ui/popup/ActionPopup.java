package fr.pcsoft.wdjava.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.ui.utils.DisplayUnits;

import java.util.ArrayList;
import java.util.List;

public class ActionPopup implements OnClickListener
{

	private static final String	backgroundName;

	private static final String	bottomArrowName;

	private static final String	topArrowName;
	private final static String[]	resourceNames;
	static
	{
		backgroundName = decodeStrings(prepareChars("")); 
		bottomArrowName = decodeStrings(prepareChars(""));
		topArrowName = decodeStrings(prepareChars("")); 
		String[] lstName = new String[3];
		lstName[0] = decodeStrings(prepareChars(""));
		lstName[1] = decodeStrings(prepareChars(""));
		lstName[2] = decodeStrings(prepareChars(""));
		resourceNames = lstName;
	}
	
	private static String decodeStrings(char[] cszValue)
	{
		int l=cszValue.length;
		char c;
		for (int i=0;l>i;i++)
		{
			c = cszValue[i];
			switch (i%5)
			{
				case 0:c = (char) (c ^ (char)80);break;
				case 1:c = (char) (c ^ (char)76);break;
				case 2:c = (char) (c ^ (char)22);break;
				case 3:c = (char) (c ^ (char)107);break;
				default:c = (char) (c ^ (char)101);break;
			}
			cszValue[i] = c;
		}
		
		return new String(cszValue).intern();
	}
	
	private static char[] prepareChars(String csz)
	{
		char[] t = csz.toCharArray();
		if (t.length<2)
			t[0] = (char)(t[0] ^ (char)101);
		return t;
	}



	/** The popup window */
	private PopupWindow				popupWindow;
	/** Root view */
	private RelativeLayout			root;
	/** The arrows */
	private ImageView				topArrow;
	private ImageView				bottomArrow;
	/** The popup contents */
	private LinearLayout			itemContainer;
	/** Action items */
	private List<ActionItem>		items;
	private Orientation			orientation = Orientation.HORIZONTAL;
	/** Listener for item click */
	private ItemClickListener	listener	= null;

	public ActionPopup(Context context, Orientation orientation, boolean touchClose)
	{
		this.orientation = orientation;
		root = new RelativeLayout(context);
		itemContainer = new LinearLayout(context);
		itemContainer.setBackgroundDrawable(ResourceLoader.getDrawable(backgroundName));
		LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = DisplayUnits.toPixels(12, TypedValue.COMPLEX_UNIT_SP);
		itemContainer.setId(100);

		topArrow = new ImageView(context);
		topArrow.setImageDrawable(ResourceLoader.getDrawable(topArrowName));

		LayoutParams layoutParamsArrow = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		bottomArrow = new ImageView(context);
		bottomArrow.setImageDrawable(ResourceLoader.getDrawable(bottomArrowName));

		LayoutParams layoutParamsBottomArrow = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParamsBottomArrow.topMargin = -DisplayUnits.overlap;
		layoutParamsBottomArrow.addRule(RelativeLayout.BELOW, 100);

		final int padding;
		if (this.orientation == Orientation.HORIZONTAL)
		{
			itemContainer.setOrientation(LinearLayout.HORIZONTAL);
			itemContainer.setWeightSum(1.0f);
			padding = DisplayUnits.margin;
		}
		else
		{
			itemContainer.setOrientation(LinearLayout.VERTICAL);
			padding = DisplayUnits.smallMargin;
		}

		itemContainer.setPadding(padding, padding, padding, padding);

		root.addView(itemContainer, layoutParams);
		root.addView(topArrow, layoutParamsArrow);
		root.addView(bottomArrow, layoutParamsBottomArrow);

		popupWindow = new PopupWindow(context);

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		
		popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

		popupWindow.setTouchable(true);
		popupWindow.setFocusable(touchClose);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setTouchInterceptor(new DismissTouchListener(this));
		root.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		popupWindow.setContentView(root);
	}

	/**
	 * Retourne le view associé à un élément d'action, ou null si l'élément est inconnu
	 * 
	 * @param itemId
	 *            Identificateur de l'élément
	 * @return Le view associé à un élément, ou null si l'élément est inconnu
	 */
	public final View findItemView(int itemId)
	{
		ActionItem actionItem = findItem(itemId);
		return actionItem != null ? itemContainer.findViewWithTag(actionItem) : null;
	}

	public final void dismiss()
	{
		popupWindow.dismiss();
	}

	/**
	 * Show pop up window
	 * 
	 * @param anchor
	 *            the anchor view for the popup.The popup will appear below the anchor if there's room, or above it if there's not.
	 * @param xOffset
	 *            offset along the X axis from the anchor view
	 */
	public final void showAnchored(Context ctxt, View anchor, final int xOffset)
	{
		// variable de directive du placement horizontale du menu
		int xPos = 0;
		// variable de directive du placement vertical du menu
		int yPos = 0;

		// on recherche les coordonnées de l'ancre sur l'écran
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);

		// on détermine la position X/Y de l'ancre sur son écran
		final int xAnchor = location[0];
		final int yAnchor = location[1];

		// on détermine le bounding rect de l'ancre
		final int anchorTop = location[1];
		final int anchorBottom = anchorTop + anchor.getHeight();

		// lancer la mise à jour de la mesure du menu
		root.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		final int rootHeight = root.getMeasuredHeight();
		final int rootWidth = root.getMeasuredWidth();

		// on va essayer de déterminer les dimensions de l'écran
		final WindowManager windowManager = (WindowManager)ctxt.getSystemService(resourceNames[1]);

		final int screenWidth = windowManager.getDefaultDisplay().getWidth();
		final int screenHeight = windowManager.getDefaultDisplay().getHeight();

		// calculer la position X de la fenêtre par rapport à l'ancre
		xPos = xAnchor + xOffset - (rootWidth / 2);

		int arrowPos = rootWidth / 2;

		if (xPos < 0)
		{
			arrowPos += xPos;
			xPos = 0;
		}
		else if (xPos + rootWidth > screenWidth)
		{
			arrowPos += (xPos + rootWidth - screenWidth);
			xPos = screenWidth - rootWidth;
		}

		// on calcule la position Y du menu par rapport à son ancre
		if (yAnchor > screenHeight - anchorBottom)
		{
			// on est en bas de l'écran
			// alignement: menu au dessus de son ancre
			yPos = yAnchor - rootHeight;
		}
		else
			// on est en haut de l'écran
			// alignement: menu au dessous de son ancre
			yPos = anchorBottom;

		ImageView showArrow;
		boolean isOnBottom = yAnchor > screenHeight - anchorBottom;
		if (isOnBottom)
		{
			showArrow = bottomArrow;
			bottomArrow.setVisibility(View.VISIBLE);
			topArrow.setVisibility(View.GONE);
		}
		else
		{
			showArrow = topArrow;
			topArrow.setVisibility(View.VISIBLE);
			bottomArrow.setVisibility(View.GONE);
		}

		final int arrowWidth = showArrow.getMeasuredWidth();

		if (arrowPos - (arrowWidth / 2) < 0)
			arrowPos = arrowWidth / 2;
		else if (arrowPos + (arrowWidth / 2) > rootWidth)
			arrowPos = rootWidth - (arrowWidth / 2);

		ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams)showArrow.getLayoutParams();
		param.leftMargin = arrowPos - (arrowWidth / 2);

		final int animStyle = ResourceLoader.getStyleId(isOnBottom?resourceNames[0]:resourceNames[2]);

		// On applique l'animation
		if (animStyle>0)
			popupWindow.setAnimationStyle(animStyle);

		// Affichage du menu
		popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}

	/**
	 * Add action item
	 * 
	 * @param action
	 *            {@link ActionItem}
	 */
	public final void addItem(Context ctxt, ActionItem action)
	{
		if (items == null)
			items = new ArrayList<ActionItem>();

		items.add(action);
		final int margin = DisplayUnits.margin;
		
		// Acquire reference views
		ImageView img = null;
		if ( action.getIcon() != null )
		{
			img = new ImageView(ctxt);
			img.setImageDrawable(action.getIcon());
		}

		TextView text = null;
		String title= action.getLabel();
		if (title!=null )
		{
			text = new TextView(ctxt);
			text.setText(title);
			text.setTextColor(Color.WHITE);
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUnits.toPixels(16, TypedValue.COMPLEX_UNIT_SP));
		}

		LinearLayout contentView = new LinearLayout( ctxt);
		
		LinearLayout.LayoutParams param;
		
		if (orientation == Orientation.HORIZONTAL)
		{

			
			contentView.setOrientation(LinearLayout.VERTICAL);


			// Add image if one and center it in the button
			if ( img!= null)
			{
				param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				param.gravity = Gravity.CENTER_HORIZONTAL;
				contentView.addView(img, param);
			}
			// Add text centered in the button
			if (text!=null)
			{
				text.setPadding(margin, 0, margin,0);
				text.setGravity(Gravity.CENTER_HORIZONTAL);
				param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				contentView.addView(text, param);
			}
			

			param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			itemContainer.addView(contentView, param);
		}
		else
		{
			contentView.setOrientation(LinearLayout.HORIZONTAL);


			// Add image if one first
			if (img != null)
				contentView.addView(img, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

			// Then Add text
			if (text!=null)
			{
				text.setGravity(Gravity.CENTER_VERTICAL);
				text.setPadding(margin, 0, margin, 0);
				param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				param.gravity = Gravity.CENTER_VERTICAL;
				param.leftMargin = DisplayUnits.margin;
				contentView.addView(text, param);
			}
			
			
			param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			param.topMargin = param.bottomMargin = DisplayUnits.margin;
			itemContainer.addView(contentView, items.size()-1, param);
			
		}
		contentView.setClickable(true);
		contentView.setFocusable(true);
		contentView.setPadding(margin, margin, margin, margin);
		contentView.setTag(action);
		contentView.setOnClickListener(this);
	}

	/** l'evènement du click */
	@Override
	public void onClick(View v)
	{
		// dans le cas où un listener est associé
		if (listener!=null)
		{
			ActionItem action = (ActionItem)v.getTag();
			if (action!=null)
				listener.onItemClick(action);
		}
		dismiss();
	}

	/**
	 * Set listener on item's click
	 * 
	 * @param listener
	 *            {@link ItemClickListener}
	 */
	public final void setListener(ItemClickListener listener)
	{
		this.listener = listener;
	}

	public void release()
	{
		popupWindow = null;
		root = null;
		itemContainer=null;
		topArrow = null;
		bottomArrow = null;
		if (items!=null)
		{
			for ( ActionItem it : items)
				it.clear();
			items.clear();
			items = null;
		}
		listener = null;
	}

	
	public final void setTint(final int tint)
	{
		// on change la couleur des items du menu
		Drawable d = itemContainer.getBackground();
		if (d!=null)
			d.setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
		// idem pour la fleche du haut
		d = topArrow.getDrawable();
		if (d!=null)
			d.setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
		// idem pour la fleche du bas
		d = bottomArrow.getDrawable();
		if (d!=null)
			d.setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Retourne l'action item associé à un identificateur d'éléments
	 * 
	 * @param itemId
	 *            l'identificateur de l'élément
	 * @return l'objet ActionItem correspondant à cet identificateur, ou null si l'élément est inconnu, ou n'a pas d'identificateur.
	 */
	public final ActionItem findItem(int itemId)
	{
		if (items != null)
			for (ActionItem action : items)
				if (action.getId() == itemId)
					return action;
		return null;
	}

}
