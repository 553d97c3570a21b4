/*
 * Four agreement statuses: not read, not accepted, accepted, or no re-acceptance needed.
 */
package com.dorrarex.passwordmanager.shared;

public enum MarketingAgreementChecker$Status {
    NotRead,
    NotAccepted,
    Accepted,
    NoNeedToReAccept
}
