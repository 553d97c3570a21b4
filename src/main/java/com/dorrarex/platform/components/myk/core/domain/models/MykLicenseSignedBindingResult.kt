/*
 * Result of a signed license binding request: a result code and an optional activation code; two
 * of the codes concern the license owner.
 */
package com.dorrarex.platform.components.myk.core.domain.models

import unnamed.ActivationCode

public class MykLicenseSignedBindingResult(
    public val resultCode: ResultCode,
    public val activationCode: ActivationCode? = null
) {
    public enum class ResultCode {
        GeneralError,
        NoConnectionError,
        ActivationCodeNotFound,
        LicenseOwnerIsUndefined,
        LicenseOwnerIsAnotherUser
    }
}
