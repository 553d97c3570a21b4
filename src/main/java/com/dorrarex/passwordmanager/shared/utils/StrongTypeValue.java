/*
 * Wraps one value reference that cannot be reassigned, with a phantom type parameter O, so values
 * of the same type V can carry distinct compile-time tags. Equality and the hash code depend only
 * on the wrapped value and the runtime class, and a null value is allowed.
 */
package com.dorrarex.passwordmanager.shared.utils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StrongTypeValue<O, V> implements Serializable
{
    private static final long serialVersionUID = 2978397032880716907L;

    private final V           mValue;

    public StrongTypeValue(final V value)
    {
        this.mValue = value;
    }

    @Override
    public boolean equals(final Object o)
    {
        if ( this == o ) return true;
        // The exact runtime class must match, so a StringTypeValue never equals a plain
        // StrongTypeValue holding the same string; O is erased and plays no part.
        if ( o == null || getClass() != o.getClass() ) return false;

        final StrongTypeValue that = (StrongTypeValue) o;

        if ( getValue() != null )
        {
            return getValue().equals( that.getValue() );
        }
        else return that.getValue() == null;
    }

    public V getValue()
    {
        return this.mValue;
    }

    @Override
    public int hashCode()
    {
        return getValue() != null ? getValue().hashCode() : 0;
    }

    @Override
    public String toString()
    {
        final StringBuilder retval = new StringBuilder();
        retval.append( this.getClass().getSimpleName() ).append( "{" );
        retval.append( "mValue=" ).append( this.mValue ).append( '}' );
        return retval.toString();
    }

    @NonNull
    public static <O, V> StrongTypeValue<O, V> create(@NonNull final V value)
    {
        return new StrongTypeValue<>( value );
    }
}
