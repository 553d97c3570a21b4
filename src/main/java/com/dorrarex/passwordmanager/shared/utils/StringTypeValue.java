/*
 * Wraps a String in StrongTypeValue; the type parameter O only tags the wrapper at compile time,
 * and create infers O at the call site.
 */
package com.dorrarex.passwordmanager.shared.utils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StringTypeValue<O> extends StrongTypeValue<O, String> implements Serializable
{
    private static final long serialVersionUID = -8361144953710838365L;

    public StringTypeValue(final String value)
    {
        super(value);
    }

    @NonNull
    public static <O> StringTypeValue<O> create(@NonNull final String value)
    {
        return new StringTypeValue<>( value );
    }
}
