/*
 * Base class for a horizontal bar of top menu buttons followed by a context menu, with an optional
 * underline. The constructor reads three pixel sizes once, picking tablet or mobile dimensions
 * through Utils.isTablet, and they stay fixed for the view's life. A subclass must call initMenu
 * after its child views exist. initMenu finds the underline and menu children, sets the menu's
 * right margin and applies vertical margins to the buttons the subclass returns from getButtons.
 * setContextMenuItems works only after initMenu, because it uses the menu found there.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.Utils;

import o.MenuItemsProvider;

public abstract class CommonTopMenuButtons extends LinearLayout {
    /**
     * Horizontal spacing in pixels; initMenu uses it as the context menu's right margin.
     */
    protected final int padding;
    protected final int dividerPadding;
    protected final int verticalPadding;
    private View underlineView;
    private ContextMenu contextMenu;

    public CommonTopMenuButtons(Context context) {
        this(context, null, 0);
    }

    public CommonTopMenuButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopMenuButtons(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        Resources resources = getResources();
        boolean isTablet = Utils.isTablet(context, resources);

        padding = isTablet ?
                resources.getDimensionPixelSize(R.dimen.common_top_menu_buttons_padding_tablet) :
                resources.getDimensionPixelSize(R.dimen.common_top_menu_buttons_padding_mobile);
        dividerPadding = isTablet ? resources
                .getDimensionPixelSize(R.dimen.common_top_menu_buttons_divider_padding_tablet) :

                resources
                        .getDimensionPixelSize(R.dimen.common_top_menu_buttons_divider_padding_mobile);
        // Used as both the top and bottom margin of each button in applyVerticalMargins.
        verticalPadding = isTablet ? resources
                .getDimensionPixelSize(R.dimen.common_top_menu_buttons_padding_vertical_tablet) : resources
                .getDimensionPixelSize(R.dimen.common_top_menu_buttons_padding_vertical_mobile);
    }

    /**
     * Both lookups need the children to be inflated already. If the layout has no R.id.menu child,
     * contextMenu is null and reading its layout params throws.
     */
    protected void initMenu() {
        underlineView = findViewById(R.id.underline);
        contextMenu = (ContextMenu) findViewById(R.id.menu);
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) contextMenu.getLayoutParams();
        layoutParams.rightMargin = padding;

        applyVerticalMargins(getButtons());
    }

    /**
     * A null array leaves every button unchanged. Each button's params must be
     * LinearLayout.LayoutParams or the cast fails. Left and right margins are reset to zero.
     */
    private void applyVerticalMargins(View[] buttons) {
        if (buttons == null) {
            return;
        }

        for (View button : buttons) {
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) button.getLayoutParams();
            layoutParams.setMargins(0, verticalPadding, 0, verticalPadding);
            // Setting the params back makes the view lay out again with the new margins.
            button.setLayoutParams(layoutParams);
        }
    }

    /**
     * Call initMenu first. The items are wrapped in a MenuItemsProvider bound to this view, and
     * the listener receives clicks on them.
     */
    public void setContextMenuItems(String[] items,
                                    AdapterView.OnItemClickListener onItemClickListener) {
        contextMenu.setItemsProvider(new MenuItemsProvider(this, items));
        contextMenu.setOnItemsClickListener(onItemClickListener);
    }

    /**
     * Does nothing before initMenu or when the layout has no underline view. GONE also frees the
     * underline's space, unlike INVISIBLE.
     */
    public void setUnderlined(boolean value) {
        if (underlineView != null) {
            underlineView.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    protected abstract View[] getButtons();
}
