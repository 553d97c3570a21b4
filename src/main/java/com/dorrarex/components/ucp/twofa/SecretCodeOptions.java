/*
 * Serializable snapshot of a second-factor code's limits: expiry and renew times, code length,
 * inputs remaining and a masked number. toString shows both times through AppUtils2.formatDateTime
 * and the other fields as raw values.
 */
package com.dorrarex.components.ucp.twofa;

import java.io.Serializable;

import unnamed.AppUtils2;

public class SecretCodeOptions implements Serializable {

    public final long expirationTime;

    public final long renewTime;

    public final int secretCodeLength;

    public final int remainedInputCount;

    public final String maskedNumber;

    /**
     * The sign-in client's callbacks receive maskedNumber first and move it to the last position
     * when they build this.
     */
    public SecretCodeOptions(long expirationTime, long renewTime, int secretCodeLength, int remainedInputCount, String maskedNumber) {
        this.expirationTime = expirationTime;
        this.renewTime = renewTime;
        this.secretCodeLength = secretCodeLength;
        this.remainedInputCount = remainedInputCount;
        this.maskedNumber = maskedNumber;
    }

    @Override
    public String toString() {
        return "SecretCodeOptions{" +
                "expirationTime=" + AppUtils2.formatDateTime(expirationTime) +
                ", renewTime=" + AppUtils2.formatDateTime(renewTime) +
                ", secretCodeLength=" + secretCodeLength +
                ", remainedInputCount=" + remainedInputCount +
                ", maskedNumber='" + maskedNumber + '\'' +
                '}';
    }
}
