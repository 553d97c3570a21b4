/*
 * Result of an activation code info request: a result code plus an activation code that stays null
 * unless one is supplied.
 */
package com.dorrarex.platform.components.myk.core.domain.models

import unnamed.ActivationCode

public class ActivationCodeInfoResult(
    public val resultCode: ResultCode,
    public val activationCode: ActivationCode? = null
) {
    public enum class ResultCode {
        GeneralError,
        NoLicenseAvailable,
        NoConnectionError,
        ActivationCodeInvalidFormat,
        AccountWasDeleted
    }
}
