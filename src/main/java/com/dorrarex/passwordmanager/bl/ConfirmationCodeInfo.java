/*
 * Read-only details of a confirmation code request, namely attempts, masked email, renewal timeout
 * and result code, with a private constructor and no setters.
 */
package com.dorrarex.passwordmanager.bl;

import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class ConfirmationCodeInfo {
    @NotObfuscated
    private int mAttemptsCount;
    @NotObfuscated
    private String mMaskedEmail;
    @NotObfuscated
    private int mRenewalTimeoutMilliseconds;
    @NotObfuscated
    private int mRequestResult;

    /**
     * Wall-clock time at construction; it is left out of toString.
     */
    public final long createdAtMillis = System.currentTimeMillis();

    private ConfirmationCodeInfo() {}

    @Override
    public final String toString() {
        return "ConfirmationCodeInfo{" +
               "mAttemptsCount=" + mAttemptsCount +
               ", mMaskedEmail='" + mMaskedEmail + '\'' +
               ", mRenewalTimeoutMilliseconds=" + mRenewalTimeoutMilliseconds +
               ", mRequestResult='" + BlConstants.forValue(mRequestResult) + '\'' +
               '}';
    }

    public final String getMaskedEmail() {
        // Null and empty both come back as "", so callers never get null.
        return !TextUtils.isEmpty(mMaskedEmail) ? mMaskedEmail : "";
    }

    public final int getRenewalTimeoutMilliseconds() {
        return mRenewalTimeoutMilliseconds;
    }

    public final BlConstants getRequestResult() {
        // Codes that BlConstants does not list come back as eFail.
        return BlConstants.forValue(mRequestResult);
    }
}
