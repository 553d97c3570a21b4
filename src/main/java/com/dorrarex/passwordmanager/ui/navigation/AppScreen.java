/*
 * Maps each navigable screen to a lowercase string key, and turns such a key back into its screen.
 */
package com.dorrarex.passwordmanager.ui.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Enumeration of App screens used to navigate between them.
 */
public enum AppScreen {
    AllEntries("all_entries"),
    Favorites("favorites"),
    Accounts("accounts"),
    Recents("recents"),
    BankCards("bank_cards"),
    Documents("documents"),
    Addresses("addresses"),
    Notes("notes"),
    Authenticator("otp"),
    Passkey("passkey"),
    PasswordCheck("password_check"),
    PasswordGenerator("password_generator"),
    Settings("settings"),
    Licensing("licensing"),
    Sync("sync"),
    About("about"),
    SaleScreen("purchase");

    private final String mKey;

    AppScreen(String key) {
        mKey = key;
    }

    @Nullable
    public static AppScreen fromKey(@NonNull String key) {
        // With Locale.ROOT the lowercasing is the same on every device language, and trimming lets
        // input such as " Bank_Cards " match bank_cards.
        String normalized = key.toLowerCase(Locale.ROOT).trim();
        // Linear scan in declaration order that returns the first screen whose key matches.
        for (AppScreen screen : AppScreen.values()) {
            if (screen.getKey().equals(normalized)) {
                return screen;
            }
        }

        // An unknown key yields null rather than an exception, so callers must check the result.
        return null;
    }

    @NonNull
    public String getKey() {
        return mKey;
    }
}
