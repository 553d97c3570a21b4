/*
 * An OTP code driven by a counter, kept in mCounter, rather than by the clock, which is why
 * isTimeBased reports false.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.os.Parcelable;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import unnamed.ModelParcelCreator;

public final class HmacBasedOtpCode extends BaseOtpCode {
    public static final Parcelable.Creator<HmacBasedOtpCode> CREATOR
            = new ModelParcelCreator(25);

    @NotObfuscated
    private int mCounter;

    @NotObfuscated
    public HmacBasedOtpCode(Guid id) {
        super(id);
    }

    @Override
    public String toString() {
        return "HmacBasedOtpCode";
    }

    @Override
    public boolean isTimeBased() {
        return false;
    }
}
