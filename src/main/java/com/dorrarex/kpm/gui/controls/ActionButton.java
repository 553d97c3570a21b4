/*
 * Focusable ImageView that remembers whether its pressed state came from touch: a touch down or up
 * sets the flag, and only setPressed(false) clears it, so isTouchPressed stays true from a touch
 * until the pressed state is next cleared.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.PressableView;

public class ActionButton extends ImageView implements PressableView {
	private boolean pressed;

	public ActionButton(final Context context, final AttributeSet attribSet) {
		super(context, attribSet);
		setFocusable(true);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			pressed = true;
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public final boolean isTouchPressed() {
		return pressed;
	}

	@Override
	public void setPressed(boolean pressed) {
		if (!pressed) {
			this.pressed = false;
		}
		super.setPressed(pressed);
	}
}
