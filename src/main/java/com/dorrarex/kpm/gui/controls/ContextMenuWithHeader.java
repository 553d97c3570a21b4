/*
 * A ContextMenu whose dialog is a HeaderMenuDialog carrying a top-button click listener and a
 * ButtonStatusHolder. Both values are read when createDialog runs on each click, so setting them
 * changes only dialogs opened later.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ButtonStatusHolder;
import unnamed.HeaderMenuDialog;
import unnamed.MenuDialog;

public class ContextMenuWithHeader extends ContextMenu {

    private OnClickListener topButtonClickListener;
    private ButtonStatusHolder buttonStatusHolder;

    public ContextMenuWithHeader(Context context) {
        super(context);
    }

    public ContextMenuWithHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopButtonClickListener(final OnClickListener listener) {
        topButtonClickListener = listener;
    }

    public void setButtonStatusHolder(final ButtonStatusHolder buttonStatusHolder) {
        this.buttonStatusHolder = buttonStatusHolder;
    }

    @Override
    public final MenuDialog createDialog() {
        return new HeaderMenuDialog(getContext()).
                setButtonStatusHolder(buttonStatusHolder).
                setTopButtonClickListener(topButtonClickListener);
    }
}
