/*
 * A vertical layout with a title and a content area that has left and right margins. initLayout
 * inflates the subsection layout into this view and gives the content view margins from the tablet
 * horizontal dimension. The XML constructor also reads a title resource from the styleable
 * attributes at index 0 and shows it when one is given.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.StyleableAttrs;

/**
 * Кастомный контрол для отображения подсекции идентити
 * Содержит заголовок и контент с боковыми отступами
 */
public class IdentitySubsectionControl extends LinearLayout {

    /**
     * Horizontal content margin in pixels from the tablet dimension, applied whatever the device.
     */
    private int margin;
    private TextView titleView;

    public IdentitySubsectionControl(Context context) {
        super(context);
        initLayout(context);
    }

    public IdentitySubsectionControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.IdentityEditSubsectionControl);
        // A resource id of 0 means no title attribute was given, so the title text from the layout
        // is kept.
        int titleId = typedArray.getResourceId(0, 0);
        // The TypedArray is recycled right after its one value is read; only the id is used
        // afterwards.
        typedArray.recycle();
        if (titleId != 0) {
            String title = context.getString(titleId);
            setTitle(title);
        }
    }

    /**
     * Устанавливаем лейаут и отступы контента
     */
    private void initLayout(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.identity_edit_subsection, this, true);

        titleView = (TextView) findViewById(R.id.title);
        margin = (int) getResources().getDimension(R.dimen.edit_panel_margins_horizontal_tablet);

        View contentView = findViewById(R.id.viewContent);
        LinearLayout.LayoutParams customContentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The content keeps its own padding; its top and bottom padding values are also reused as
        // vertical margins.
        customContentParams.setMargins(margin, contentView.getPaddingTop(), margin, contentView.getPaddingBottom());
        contentView.setLayoutParams(customContentParams);
    }

    public void setTitle(String title) {
        // A null title leaves the current text unchanged.
        if (title != null) {
            titleView.setText(title);
        }
    }
}
