package com.dorrarex.passwordmanager.services.view;

/**
 * Holds the browser autofill menu's row kinds (ExtBrowserMenuItem.ItemType, as the popup and its
 * adapter name them); the rows themselves are unnamed.ExtBrowserMenuEntry.
 */
public final class ExtBrowserMenuItem {
    private ExtBrowserMenuItem() {
    }

    /**
     * Menu row kinds. Reordering the constants changes their ordinal values.
     */
    public enum ItemType {
        HEADER,
        LOGIN,
        PASSWORD,
        ADD_ACCOUNT
    }
}
