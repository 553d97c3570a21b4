/*
 * Placeholder view for an empty list, made of an image, a description and an add button, inflated
 * from a layout and centred in a vertical LinearLayout. The text size is picked once in the
 * constructor from a tablet or a mobile dimension. The other methods set the image, text, button
 * label and click handler, or show and hide the image and the button.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.Utils;

import o.AddButtonClickListener;
import o.OnAddEntryListener;

public class EmptyListViewPlaceholder extends LinearLayout {
	
	private ImageView placeholderImage;
	private TextView placeholderText;
	private TextView addButton;
	/**
	 * Kept for setDescription, which resolves string resources through it.
	 */
	private Context context;
	
	private static final byte[] dataBytes = new byte[]{85, -106, -100, -22, -12, 23, -11, 5, -2, -22, 9, 4, -9, 5, -12, 18, -16, 12
	};

	private static int placeholderHeight = 66;

	public EmptyListViewPlaceholder(Context context) {
		this(context, null);
	}

	public EmptyListViewPlaceholder(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		((LayoutInflater)getContext().getSystemService(decodeString(0, 0, 0).intern()))
				.inflate(R.layout.empty_listview_placeholder, this, true);
		// Orientation and gravity are set after inflation and apply to the inflated children.
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

		placeholderImage = (ImageView)findViewById(R.id.placeholderImage);
		placeholderText = (TextView)findViewById(R.id.placeholderText);
		addButton = (TextView)findViewById(R.id.addButton);

		// The dimension is read in pixels, so it is applied as COMPLEX_UNIT_PX and not scaled a
		// second time.
		if(Utils.isTablet(context, context.getResources()))
			placeholderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_window_empty_listview_placeholder_textsize_tablet));
		else
			placeholderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_window_empty_listview_placeholder_textsize_mobile));
	}
	
	//region Properties
	public void setDrawableId(int drawableId){
		placeholderImage.setImageResource(drawableId);				  
	}

	public void setDescription(int textId) {
		placeholderText.setText(context.getResources().getString(textId));				
	}

	/**
	 * A null listener is ignored, which leaves any earlier click handler on the button; otherwise
	 * the listener is wrapped together with this view in an AddButtonClickListener.
	 */
	public void setAddEntryListener(OnAddEntryListener h){
		if (h != null) {
			addButton.setOnClickListener(new AddButtonClickListener(this, h));
		}
	}
	
	public void setButtonText(int textId) {
		addButton.setText(textId);
	}
	
	//endregion

	public void hidePlaceholderImage() {
		// GONE rather than INVISIBLE, so the hidden image frees its space in the layout.
		placeholderImage.setVisibility(GONE);
	}
	public void showPlaceholderImage() {
		placeholderImage.setVisibility(VISIBLE);
	}
	
	public void hideAddButton(){
		addButton.setVisibility(GONE);
	}

	public void showAddButton() {
		addButton.setVisibility(VISIBLE);
	}

	// Decodes an obfuscated string from dataBytes
	private static String decodeString(int p0, int p1, int p2)
	{
		// The result has p1 * 2 + 15 characters. i starts at 108 - p2 * 2 and, after each stored
		// byte, grows by dataBytes[k] + 1. Because k is incremented before each store, the first
		// entry read is at index 4 - p0 * 3. The loop ends only through the return at the last
		// index.
		int k = 3 - (p0 * 3);
		int i = 108 - (p2 * 2);
		byte key[] = new byte[(p1 * 2) + 15];
		int last = key.length - 1;
		if (dataBytes == null) {i = last + i + 1;}
		for (int l = 0; ; l++)
		{
			k++;
			key[l] = (byte)i;
			if (l == last) return new String(key, 0);
			i = i + dataBytes[k] + 1;
		}
	}
}
