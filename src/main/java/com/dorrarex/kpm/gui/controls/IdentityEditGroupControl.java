/*
 * A clickable header row that switches its title between a collapsed text and an expanded text. A
 * click flips the expanded flag and the text, but only when the observer allows it through
 * canCollapse or canExpand; with no observer set, every click toggles. setState changes the state
 * and text directly, without asking the observer. The texts come from setGroupText, and the title
 * shows whichever matches the current state.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.IdentityGroupObserver;

/**
 * Кастомный контрол группы для редактирования идентити
 */
public class IdentityEditGroupControl extends LinearLayout implements View.OnClickListener {

    /**
     * Horizontal margin in pixels, taken from the tablet dimension whatever the device.
     */
    private int margin;
    private boolean expanded;
    private String collapsedText;
    private String expandedText;
    private IdentityGroupObserver observer;
    private TextView titleView;

    public IdentityEditGroupControl(Context context) {
        super(context);
        initLayout(context);
    }

    public IdentityEditGroupControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public void setGroupText(String collapsed, String expanded) {
        this.expandedText = expanded;
        this.collapsedText = collapsed;
        // Chooses the text by the current flag, so it works whether it is called before or after
        // setState.
        this.titleView.setText(this.expanded ? expandedText : collapsedText);
    }

    public void setState(boolean expanded) {
        this.expanded = expanded;
        titleView.setText(expanded ? expandedText : collapsedText);
    }

    public void setObserver(IdentityGroupObserver observer) {
        this.observer = observer;
    }

    private void initLayout(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.identity_edit_group, this, true);

        titleView = (TextView) findViewById(R.id.title);
        margin = (int) getResources().getDimension(R.dimen.edit_panel_margins_horizontal_tablet);

        // The weight of 1.0 lets the title take the free width of the row; its top and bottom
        // padding values are reused as vertical margins.
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        titleLayoutParams.setMargins(margin, titleView.getPaddingTop(), margin, titleView.getPaddingBottom());
        titleView.setLayoutParams(titleLayoutParams);

        // The whole control is the click target, not just the title.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (expanded) {
            // If the observer refuses, both the text and the state stay as they were.
            if (observer == null || observer.canCollapse()) {
                titleView.setText(collapsedText);
                expanded = false;
            }
        } else if (observer == null || observer.canExpand()) {
            titleView.setText(expandedText);
            expanded = true;
        }
    }
}
