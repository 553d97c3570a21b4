/*
 * A clickable card that inflates its own layout and shows a title, description and icon, each set
 * later from a resource id; the shorter constructors pass null attributes and a zero default style
 * to the full one.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.appsflyer.R;

public class RectangleCardControl extends CardView {

    public final TextView title;
    public final TextView description;
    public final ImageView icon;

    public RectangleCardControl(final Context context) {
        this(context, null);
    }

    public RectangleCardControl(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleCardControl(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this card as parent, so the layout's views become its children.
        inflater.inflate(2131558535, this);

        icon = findViewById(R.id.icon);
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);

        // A zero radius gives square corners.
        setRadius(0);
        setCardElevation(getResources().getDimensionPixelSize(2131165287));
        // Marks the card clickable so it consumes touches.
        setClickable(true);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setDescription(int resId) {
        description.setText(resId);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }
}
