/*
 * A top menu bar view that inflates its own button layout into itself and lets the base class set
 * up the menu. It then holds on to the edit button so callers can attach a click handler to it and
 * show or hide it.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrarex.kpm.R;

public class ViewPanelTopButtons extends CommonTopMenuButtons {

    private View editButton;

    public ViewPanelTopButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPanelTopButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children directly to this view, which the
        // findViewById call below relies on.
        li.inflate(R.layout.view_panel_top_buttons, this, true);
        setupMenu();

        this.editButton = findViewById(R.id.action_edit);
    }

    public ViewPanelTopButtons(Context context) {
        this(context, null);
    }

    public void setOnEditListener(OnClickListener listener)
    {
        editButton.setOnClickListener(listener);
    }

    public void setEditButtonShown(boolean show) {
        // GONE frees the button's space in the bar, not just its pixels.
        editButton.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected final View[] getButtons() {
        return null;
    }

}
