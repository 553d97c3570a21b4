/*
 * Serializable wrapper around one activation code string, with equality, hashing and text form all
 * based on that code.
 */
package com.dorrarex.remote.linkedapp;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.io.Serializable;

import unnamed.TextAndPathHelpers;

public class WhoCallsActivationCodeData implements Serializable {
    private static final long serialVersionUID = 0L;

    @NonNull
    private final String mActivationCode;

    public WhoCallsActivationCodeData(@NonNull String activationCode) {
        mActivationCode = activationCode;
    }

    @NonNull
    public String getActivationCode() {
        return mActivationCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WhoCallsActivationCodeData that = (WhoCallsActivationCodeData) o;
        // Exact string comparison, so a code that differs only in case is a different value.
        return mActivationCode.equals(that.mActivationCode);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value equals 31 plus that value's hashCode, so the result stays
        // consistent with equals.
        return Objects.hash(mActivationCode);
    }

    @NonNull
    @Override
    public String toString() {
        // The text form includes the activation code in full.
        return TextAndPathHelpers.appendTwoStrings(
                new StringBuilder("WhoCallsActivationCodeData{activationCode='"),
                mActivationCode,
                "'}");
    }
}
