/*
 * Clickable group header that toggles between a collapsed and an expanded state, showing
 * primaryText when collapsed and secondaryText when expanded. A click asks the optional
 * GroupStateObserver whether the change is allowed, while setState sets the state directly without
 * asking it.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;

import o.GroupStateObserver;

public class IdentityEditGroupControl extends LinearLayout implements View.OnClickListener
{
	private TextView titleView;
	/**
	 * Starts false, so the header shows primaryText until it is expanded.
	 */
	private boolean expanded;
	private String primaryText;
	private String secondaryText;
	private GroupStateObserver observer;
	private int margin;
	
	private static final byte[] dataBytes = new byte[]{15, -125, 109, 15, -12, 23, -11, 5, -2, -22, 9, 4, -9, 5, -12, 18, -16, 12
	};
	private static int minWidth = 94;

	public IdentityEditGroupControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public IdentityEditGroupControl(Context context) {
		super(context);
		initView(context);
	}
	
	/**
	 * The text shown follows the current state, so this can be called before or after setState.
	 */
	public void setGroupText(String primary, String secondary)
	{
		secondaryText = secondary;
		primaryText = primary;
		titleView.setText(expanded ? secondaryText : primaryText);
	}
	
	public void setState(boolean isExpanded)
	{
		expanded = isExpanded;
		titleView.setText(expanded ? secondaryText : primaryText);
	}
	
	public void setObserver(GroupStateObserver observer)
	{
		this.observer = observer;
	}
	
	private void initView(Context context) {
		((LayoutInflater)context.getSystemService(decodeString(0, 0, 0).intern()))
				.inflate(R.layout.identity_edit_group, this, true);
		titleView = (TextView)findViewById(R.id.title);
		// The tablet horizontal margin is used on both sides of the title, with the title's own
		// top and bottom padding as vertical margins; weight 1 lets the title take the remaining
		// width.
		margin = (int)getResources().getDimension(R.dimen.edit_panel_margins_horizontal_tablet);
		LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
		p.setMargins(margin, titleView.getPaddingTop(), margin, titleView.getPaddingBottom());
		titleView.setLayoutParams(p);
		
		// The whole group, not only the title, receives clicks.
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// With no observer, every click toggles; when the observer refuses, both the state and the
		// text stay unchanged.
		if (expanded) {
			if (observer == null || observer.canCollapse()) {
				titleView.setText(primaryText);
				expanded = false;
			}
		} else {
			if (observer == null || observer.canExpand()) {
				titleView.setText(secondaryText);
				expanded = true;
			}
		}
	}

	// Decodes an obfuscated string from dataBytes
	private static String decodeString(int p0, int p1, int p2)
	{
		// The result has p1 * 2 + 15 characters. i starts at 108 - p0 * 4 and grows by
		// dataBytes[k] + 1 after each stored byte. k starts at 3 - p2 * 3 and is incremented
		// before it is read, and the loop returns at the last index.
		byte key[] = new byte[(p1 * 2) + 15];
		int last = key.length - 1;
		int i = 108 - (p0 * 4);
		int k = 3 - (p2 * 3);
		if (dataBytes == null) {i = last + i + 1;}
		for (int l = 0; ; l++)
		{
			key[l] = (byte)i;
			k++;
			if (l == last) return new String(key, 0);
			i = i + dataBytes[k] + 1;
		}
	}
}
