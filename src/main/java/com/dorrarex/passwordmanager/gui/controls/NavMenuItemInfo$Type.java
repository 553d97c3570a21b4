/*
 * Row kinds of the navigation menu, each with a fixed selectable flag that is false only for
 * Delimiter.
 */
package com.dorrarex.passwordmanager.gui.controls;

public enum NavMenuItemInfo$Type {

    Delimiter(false),
    Item(true),
    LicenseItem(true);

    private boolean mSelectable;

    NavMenuItemInfo$Type(boolean selectable) {
        mSelectable = selectable;
    }

    public boolean isSelectable() {
        return mSelectable;
    }
}
