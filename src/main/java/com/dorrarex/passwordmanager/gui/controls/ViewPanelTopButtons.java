/*
 * Inflates a top bar holding edit and favorite action buttons into this menu container, then
 * offers setters that attach click listeners, show or hide the edit button, and swap the favorite
 * icon to match a stored flag. The constructor looks up both button fields only after inflating
 * the layout, so the setters depend on it having finished.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrarex.passwordmanager.R;

import core.FavoriteClickListener;

public class ViewPanelTopButtons extends CommonTopMenuButtons {
    private ActionButton editButton;
    private ActionButton favoriteButton;
    private boolean favorite;

    public ViewPanelTopButtons(Context context) {
        this(context, null, 0);
    }

    public ViewPanelTopButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPanelTopButtons(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        // The service name is built at run time by decodeString, and the third argument true
        // attaches the inflated layout to this view, so findViewById below can find the buttons.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(decodeString(0, 0, 0).intern());
        inflater.inflate(R.layout.view_panel_top_buttons, this, true);
        initMenu();

        editButton = (ActionButton) findViewById(R.id.action_edit);
        favoriteButton = (ActionButton) findViewById(R.id.action_favorite);
    }

    public void setOnFavoriteListener(OnClickListener listener) {
        // The listener is not set directly; it is wrapped in a FavoriteClickListener that also
        // receives this control.
        favoriteButton.setOnClickListener(new FavoriteClickListener(this, listener));
    }

    public void setIsFavorite(boolean favorite) {
        // The flag is stored so isFavorite can report it, and the icon follows it: true picks the
        // fav selector, false the plain one.
        this.favorite = favorite;
        favoriteButton.setImageResource(this.favorite ? R.drawable.action_favorites_fav_dark_selector : R.drawable.action_favorites_dark_selector);
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setOnEditListener(OnClickListener listener) {
        editButton.setOnClickListener(listener);
    }

    public void setEditButtonShown(boolean show) {
        // GONE rather than INVISIBLE, so a hidden edit button gives up its space in the bar.
        editButton.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected View[] getButtons() {
        return null;
    }

    private static final byte[] encodedData = {34, -58, -38, 5, -12, 23, -11, 5, -2, -22, 9, 4, -9, 5, -12, 18, -16, 12};
    private static int seed = 239;

    // Builds an obfuscated string from the running sum of encodedData entries
    private static String decodeString(int iBlockIndex, int iInitOffset, int iDeltaOffset) {
        // The output length is 2*iBlockIndex+15, so the (0,0,0) call above gives 15 bytes; the
        // first byte is 108-3*iDeltaOffset, and each later byte adds the next table entry plus
        // one, reading from index 4-2*iInitOffset onward.
        byte[] data = encodedData;
        int value = 108 - iDeltaOffset * 3;
        int length = iBlockIndex * 2 + 15;
        int pos = 0;
        int index = 4 - iInitOffset * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        if (data == null) {
            int previous = index;
            index++;
            value = previous + value + 1;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // With hibyte 0, this String constructor turns each byte into the char of its
                // unsigned value.
                return new String(out, 0);
            }
            pos++;
            byte delta = data[index];
            index++;
            value = value + delta + 1;
        }
    }
}
