/*
 * Wraps a locale string in a StringTypeValue typed to Locale. The static create factory only calls
 * the public constructor, so both ways of building one give the same result.
 */
package com.dorrarex.passwordmanager.shared.utils.locale;

import androidx.annotation.NonNull;

import com.dorrarex.passwordmanager.shared.utils.StringTypeValue;

/**
 * String type wrapper which contains locale
 */
public class Locale extends StringTypeValue<Locale> {
    public Locale(@NonNull String value) {
        super(value);
    }

    @NonNull
    public static Locale create(@NonNull String locale) {
        return new Locale(locale);
    }
}
