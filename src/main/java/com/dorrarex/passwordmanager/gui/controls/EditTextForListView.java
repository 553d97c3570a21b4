/*
 * Edit field with the app typeface whose input type cannot be changed after construction.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextForListView extends EditTextWithTypeface {

    public EditTextForListView(Context context) {
        super(context);
    }

    public EditTextForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextForListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This empty override drops every input type change, so the parent's typeface reapply in
     * setInputType is skipped as well.
     */
    @Override // android.widget.TextView
    public void setInputType(int type) {
    }
}
