/*
 * Shows a fixed placeholder layout, inflated into this frame when the control is created; if the
 * system returns no layout inflater service, the frame stays empty.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class DbFirstLoadingPlaceholder extends FrameLayout {
    public DbFirstLoadingPlaceholder(Context context) {
        this(context, null);
    }

    public DbFirstLoadingPlaceholder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(2131558572, this, true);
        }
    }
}
