/*
 * Abstract base for a top button bar with a ContextMenu. The constructor picks horizontal,
 * vertical and divider padding for tablets or phones. Subclasses call setupMenu once their
 * children exist: it finds the underline and menu views, pads the menu and applies vertical
 * margins to the buttons from getButtons. setContextMenuItems relies on the menu found there, so
 * it has to come after setupMenu. Attaching to a window styles the top_buttons group through
 * ActionBarUtils.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.dorrarex.kpm.R;

import unnamed.ActionBarUtils;
import unnamed.ContextMenuItemsProvider;
import unnamed.DateUtils;

public abstract class CommonTopMenuButtons extends LinearLayout {
    /**
     * Padding set in the constructor for tablets or phones and added to the menu's right padding.
     */
    protected final int paddingHorizontal;
    /**
     * Used as both the top and the bottom margin of every button returned by getButtons.
     */
    protected final int verticalPadding;
    private int dividerPadding;
    private ContextMenu contextMenu;
    private View underline;

    public CommonTopMenuButtons(Context context) {
        this(context, null);
    }

    public CommonTopMenuButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopMenuButtons(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        final Resources res = getResources();
        final boolean tablet = DateUtils.isTablet(context, res);
        paddingHorizontal = tablet ? res.getDimensionPixelSize(R.dimen.common_top_menu_buttons_padding_tablet) : res.getDimensionPixelSize(R.dimen.common_top_menu_buttons_padding_mobile);
        dividerPadding = tablet ? res.getDimensionPixelSize(R.dimen.common_top_menu_buttons_divider_padding_tablet) : res.getDimensionPixelSize(R.dimen.common_top_menu_buttons_divider_padding_mobile);
        verticalPadding = tablet ? res.getDimensionPixelSize(R.dimen.common_top_menu_buttons_padding_vertical_tablet) : res.getDimensionPixelSize(R.dimen.common_top_menu_buttons_padding_vertical_mobile);
    }

    protected final void setupMenu() {
        underline = findViewById(R.id.underline);
        contextMenu = (ContextMenu) findViewById(R.id.menu);
        // Left padding becomes the divider padding, the existing right padding grows by
        // paddingHorizontal, and vertical padding is set to 0.
        contextMenu.setPadding(dividerPadding, 0, contextMenu.getPaddingRight() + paddingHorizontal, 0);
        // A null array is skipped, and every button must carry LinearLayout.LayoutParams for the
        // cast.
        applyMargins(getButtons());
    }

    protected abstract View[] getButtons();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyButtonStyle();
    }

    private void applyButtonStyle() {
        View topGroup = findViewById(R.id.top_buttons);
        ActionBarUtils.setupTopButtons(topGroup);
    }

    private void applyMargins(View[] buttons) {
        if (buttons != null) {
            for (View button : buttons) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
                params.setMargins(0, verticalPadding, 0, verticalPadding);
                button.setLayoutParams(params);
            }
        }
    }

    public void setContextMenuItems(String[] items, AdapterView.OnItemClickListener listener) {
        // Each call wraps the items in a new provider, so the menu always lists the latest array.
        contextMenu.setItemsProvider(new ContextMenuItemsProvider(this, items));
        contextMenu.setOnItemsClickListener(listener);
    }

    public void setUnderlined(boolean visible) {
        // Does nothing when the layout has no underline view.
        if (underline != null)
            underline.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
