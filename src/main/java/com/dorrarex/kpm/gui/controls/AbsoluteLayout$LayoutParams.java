/*
 * Layout parameters carrying a child's pixel offset from the parent's padded top-left corner, read
 * from XML or given directly.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.StyleableAttrs;

public class AbsoluteLayout$LayoutParams extends ViewGroup.LayoutParams {
	public int left;
	public int top;

	public AbsoluteLayout$LayoutParams(int layoutWidth, int layoutHeight, int left, int top) {
		super(layoutWidth, layoutHeight);
		this.left = left;
		this.top = top;
	}

	public AbsoluteLayout$LayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.AbsoluteLayout);
		// Attribute 0 is the left offset and attribute 1 the top, each defaulting to 0.
		this.left = a.getDimensionPixelOffset(0, 0);
		this.top = a.getDimensionPixelOffset(1, 0);
		a.recycle();
	}

	public AbsoluteLayout$LayoutParams(ViewGroup.LayoutParams source) {
		// Only the size is copied; left and top stay 0.
		super(source);
	}
}
