/*
 * Result of adding a license: a result code with an optional activation code and transaction id,
 * both null unless passed in.
 */
package com.dorrarex.platform.components.myk.core.domain.models

import unnamed.ActivationCode

public class AddLicenseResult(
    public val resultCode: ResultCode,
    public val activationCode: ActivationCode? = null,
    public val transactionId: String? = null
) {
    /**
     * Apart from GeneralError and NoConnectionError, each code names a specific activation code or
     * license condition reported for the add attempt.
     */
    public enum class ResultCode {
        GeneralError,
        NoConnectionError,
        ActivationCodeInvalidFormat,
        ActivationCodeAlreadyRegistered,
        ActivationCodeBlocked,
        LicenseExpired,
        LicenseIsTrialOrFree,
        ActivationCodeNotFound,
        SaasLicenseCannotBeAdded,
        LicenseIsNotCompatibleWithServiceId,
        LicenseLimitInUserAccountWasReached,
        LicenseOwnerAlreadyDefined,
        LicenseAllSlotsWereTaken,
        LicenseRegistrationFailed,
        LicenseAlreadyUsedByAnonymous,
        KpmPromoLicenseNotAllowed
    }
}
