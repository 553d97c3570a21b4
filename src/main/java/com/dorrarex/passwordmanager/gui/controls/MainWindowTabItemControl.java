/*
 * A LinearLayout used as a tab item; the one-argument constructor delegates to the two-argument
 * one with null attributes, so both paths share one setup.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MainWindowTabItemControl extends LinearLayout {

    public MainWindowTabItemControl(Context context) {
        this(context, null);
    }

    public int getType() {
        throw null;
    }

    public MainWindowTabItemControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
    }
}
