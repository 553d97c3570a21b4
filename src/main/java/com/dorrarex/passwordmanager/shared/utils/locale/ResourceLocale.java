/*
 * A final Locale subtype with a private constructor, so instances come only from create, which
 * wraps the given string unchanged.
 */
package com.dorrarex.passwordmanager.shared.utils.locale;

import androidx.annotation.NonNull;

public final class ResourceLocale extends Locale {
    private static final long serialVersionUID = 8156792031010286219L;

    private ResourceLocale(@NonNull String value) {
        super(value);
    }

    @NonNull
    public static ResourceLocale create(@NonNull String locale) {
        return new ResourceLocale(locale);
    }
}
