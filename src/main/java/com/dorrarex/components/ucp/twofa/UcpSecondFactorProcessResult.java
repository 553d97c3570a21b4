/*
 * Maps second-factor result codes to outcomes for the sign-in client. 583925761, which the client
 * pairs with SecondFactorNeeded, maps back to it, and unlisted codes, 0 included, become Unknown.
 */
package com.dorrarex.components.ucp.twofa;

public enum UcpSecondFactorProcessResult {

    SecondFactorNeeded,

    SecretCodeAttemptsExceeded,
    SecretCodeExpired,
    WrongSecretCode,

    Unknown;

    public static UcpSecondFactorProcessResult getError(int resultCode) {
        switch (resultCode) {
            case 583925761:
                return SecondFactorNeeded;
            case -1563557834:
                return SecretCodeAttemptsExceeded;
            case -1563557833:
                return SecretCodeExpired;
            case -1563557835:
                return WrongSecretCode;
            default:
                return Unknown;
        }
    }
}
