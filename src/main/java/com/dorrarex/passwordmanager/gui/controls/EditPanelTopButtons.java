/*
 * Top bar for an edit panel with save and cancel buttons, inflated from a layout into a
 * CommonTopMenuButtons subclass. Callers attach click handlers through setOnSaveClickListener and
 * setOnCancelClickListener, and getButtons returns only the separator view.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;

public class EditPanelTopButtons extends CommonTopMenuButtons {

	private final TextView saveButton;
	private final TextView cancelButton;
	
	private static final byte[] dataBytes = new byte[]{36, 98, 70, -68, -12, 23, -11, 5, -2, -22, 9, 4, -9, 5, -12, 18, -16, 12
	};
	private static int buttonPadding = 140;

	/**
	 * Both shorter constructors chain down to the three-argument one, with null attributes and
	 * style 0.
	 */
	public EditPanelTopButtons(Context context) {
		this(context, null);
	}

	public EditPanelTopButtons(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EditPanelTopButtons(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		((LayoutInflater)getContext().getSystemService(decodeString(0, 0, 0).intern()))
				.inflate(R.layout.edit_panel_top_buttons, this, true);

		initMenu();
		
		// Buttons are looked up only after inflation. padding and verticalPadding are inherited
		// fields, and both buttons get the same padding and selector background.
		saveButton = (TextView) findViewById(R.id.top_button_save);
		saveButton.setPadding(padding, verticalPadding, padding, verticalPadding);
		saveButton.setBackgroundResource(R.drawable.main_menu_item_selector);
		
		cancelButton = (TextView) findViewById(R.id.top_button_cancel);
		cancelButton.setPadding(padding, verticalPadding, padding, verticalPadding);
		cancelButton.setBackgroundResource(R.drawable.main_menu_item_selector);
	}
	
	/**
	 * Replaces any listener set earlier on the save button; the cancel setter below works the same
	 * way.
	 */
	public void setOnSaveClickListener(OnClickListener listener){
		saveButton.setOnClickListener(listener);
	}
	
	public void setOnCancelClickListener(OnClickListener listener){
		cancelButton.setOnClickListener(listener);
	}

	@Override
	protected View[] getButtons() {
		return new View[] {
				findViewById(R.id.separator1),
		};
	}

	// Decodes an obfuscated string from dataBytes
	private static String decodeString(int p0, int p1, int p2)
	{
		// The result has p2 * 4 + 15 characters. The value i starts at 108 - p0 * 2 and, after
		// each stored byte, grows by the next dataBytes entry plus 1, with k advancing from 3 - p1
		// * 3. The loop returns once the last index is filled.
		byte key[] = new byte[(p2 * 4) + 15];
		int last = key.length - 1;
		int i = 108 - (p0 * 2);
		int k = 3 - (p1 * 3);
		if (dataBytes == null) {i = last + k + 1;}
		for (int l = 0; ; l++)
		{
			key[l] = (byte)i;
			if (l == last) return new String(key, 0);
			k++;
			i = i + dataBytes[k] + 1;
		}
	}
}
