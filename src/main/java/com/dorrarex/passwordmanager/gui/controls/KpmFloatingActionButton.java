/*
 * Floating action button subclass that only forwards the three standard view constructors to the
 * Material base class.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class KpmFloatingActionButton extends FloatingActionButton {
    public KpmFloatingActionButton(Context context) {
        super(context);
    }

    public KpmFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KpmFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
