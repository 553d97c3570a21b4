/*
 * A ScrollView subclass that adds no scroll behaviour. setOnScrollChangeListener accepts a
 * listener but discards it, so no scroll callbacks reach callers through it.
 */
package com.dorrarex.passwordmanager.gui.rateus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollChangeListener;

@Deprecated
public class ScrollableContainer extends ScrollView {

	public ScrollableContainer(Context context) {
		super(context);
	}

	public ScrollableContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollableContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public final void onScrollChanged(int scrollX, int scrollY, int aScrollX,
			int aScrollY) {
		// Only forwards to ScrollView; no listener is notified here.
		super.onScrollChanged(scrollX, scrollY, aScrollX, aScrollY);
	}

	public void setOnScrollChangeListener(ScrollChangeListener listener) {
		// The listener is not stored
	}
}
