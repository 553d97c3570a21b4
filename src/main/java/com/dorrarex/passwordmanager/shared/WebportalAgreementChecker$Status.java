/*
 * Two-value acceptance status: either not accepted or accepted.
 */
package com.dorrarex.passwordmanager.shared;

public enum WebportalAgreementChecker$Status {
    NotAccepted,
    Accepted
}
