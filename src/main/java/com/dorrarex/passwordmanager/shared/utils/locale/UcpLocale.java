/*
 * A final Locale subtype with a private constructor, so it can only be built through create, which
 * wraps the given string unchanged.
 */
package com.dorrarex.passwordmanager.shared.utils.locale;

import androidx.annotation.NonNull;

/**
 * Wrapper for UCP API locale
 */
public final class UcpLocale extends Locale {
    private static final long serialVersionUID = 6324370922473076525L;

    private UcpLocale(@NonNull String value) {
        super(value);
    }

    @NonNull
    public static UcpLocale create(@NonNull String locale) {
        return new UcpLocale(locale);
    }
}
