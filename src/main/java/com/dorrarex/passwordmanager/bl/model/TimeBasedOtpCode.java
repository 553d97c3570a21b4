/*
 * Holds a time-based one-time code: a period in seconds, a validity end time and a public active
 * flag, on top of BaseOtpCode.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.os.Parcelable;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import unnamed.EntityParcelCreator;

/**
 * TOTP code
 **/
public final class TimeBasedOtpCode extends BaseOtpCode {
    /**
     * Starts at 30 seconds; a stored value of zero or below is replaced with 30 when read.
     */
    @NotObfuscated
    private int mPeriodInSeconds = 30;
    @NotObfuscated
    private long mValidTill;

    public boolean isActive;

    @Override
    public final boolean isTimeBased() {
        return true;
    }

    public final int getPeriodInSeconds() {
        // Example: 0 or -5 returns 30, while 60 returns 60, so callers always get a positive
        // period.
        return mPeriodInSeconds <= 0 ? 30 : mPeriodInSeconds;
    }

    public final long getValidTill() {
        return mValidTill;
    }

    public TimeBasedOtpCode() {
        super(null);
    }

    @Override
    public final String toString() {
        return "TimeBasedOtpCode";
    }

    public static final Parcelable.Creator<TimeBasedOtpCode> CREATOR = new EntityParcelCreator(19);

}
