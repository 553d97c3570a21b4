/*
 * Carries the result of one strength check: a strength index, a raw strength value, and arrays of
 * weakness and violation codes, all filled by native code through PasswordStrengthMeter.
 */
package com.dorrarex.passwordmanager.dao.passwords;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@SuppressWarnings("unused")
@NotObfuscated
public final class PasswordInfo implements Cloneable
{
    @NotObfuscated
    private int mPasswordStrength;

    @NotObfuscated
    private int mPasswordStrengthRawValue;

    @NotObfuscated
    private int[] mWeaks;

    @NotObfuscated
    private long[] mViolations;

    /**
     * Object.clone copies fields shallowly, so the copy shares the same mWeaks and mViolations
     * arrays.
     */
    @Override
    public final PasswordInfo clone()
    {
        try {
            return (PasswordInfo) super.clone();
        } catch (CloneNotSupportedException exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Uses mPasswordStrength as an ordinal: 0 gives High and 3 gives Low, and any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    public final PasswordStrength getStrength()
    {
        return PasswordStrength.values()[mPasswordStrength];
    }
}
