/*
 * Context menu whose content is a header-style menu. The status holder and the top-button listener
 * stored by the setters are handed to a new HeaderMenuBuilder each time buildMenu runs. A setter
 * takes effect only for menus built after it is called.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ContextMenuContent;
import o.HeaderMenuBuilder;

public class ContextMenuWithHeader extends ContextMenu {

    private View.OnClickListener topButtonClickListener;
    private HeaderMenuBuilder.ButtonStatusHolder buttonStatusHolder;

    public ContextMenuWithHeader(Context context) {
        super(context);
    }

    public ContextMenuWithHeader(Context context,
                                 AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopButtonClickListener(View.OnClickListener topButtonClickListener) {
        this.topButtonClickListener = topButtonClickListener;
    }

    public void setButtonStatusHolder(HeaderMenuBuilder.ButtonStatusHolder buttonStatusHolder) {
        this.buttonStatusHolder = buttonStatusHolder;
    }

    /**
     * Creates a fresh builder on every call. A field whose setter was never called is passed as
     * null.
     */
    @Override
    public ContextMenuContent buildMenu() {
        return new HeaderMenuBuilder(getContext())
                .withButtonStatusHolder(buttonStatusHolder)
                .withTopButtonClickListener(topButtonClickListener);
    }
}
