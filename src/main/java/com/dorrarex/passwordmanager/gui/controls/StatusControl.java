/*
 * Shows a main icon and a secondary icon, both first taken from XML attributes and later
 * changeable by resource id, where a zero id hides the secondary one.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.appsflyer.R;

public class StatusControl extends LinearLayout {

    public final ImageView icon;
    public final ImageView subIcon;

    public StatusControl(final Context context) {
        this(context, null);
    }

    public StatusControl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this layout, so the inflated views become its children.
        inflater.inflate(2131558890, this, true);
        icon = findViewById(R.id.icon);
        subIcon = findViewById(R.id.subIcon);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                com.dorrarex.passwordmanager.R.styleable.StatusControl);
        // Drawables are read by index from the StatusControl styleable; an unset attribute gives
        // null, leaving that image empty.
        final Drawable iconDrawable = ta.getDrawable(1);
        final Drawable subIconDrawable = ta.getDrawable(3);
        // Recycled once both drawables have been read, before they are applied.
        ta.recycle();

        icon.setImageDrawable(iconDrawable);
        subIcon.setImageDrawable(subIconDrawable);
    }

    public void setIcon(@DrawableRes int resId) {
        icon.setImageResource(resId);
    }

    public void setSubIcon(@DrawableRes int resId) {
        // Zero hides the secondary icon rather than clearing its image; any other id also makes it
        // visible again.
        if (resId == 0) {
            subIcon.setVisibility(View.GONE);
        } else {
            subIcon.setVisibility(View.VISIBLE);
            subIcon.setImageResource(resId);
        }
    }
}
