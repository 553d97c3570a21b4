/*
 * Result of a masked email request; maskedEmail is a MykMaskedEmail resolved without an import,
 * and it stays null unless supplied.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public class MykMaskedEmailResult(
    public val resultCode: ResultCode,
    public val maskedEmail: MykMaskedEmail? = null
) {
    public enum class ResultCode {
        GeneralError,
        NoConnectionError,
        UserNotFound,
        LicenseNotFound,
        LicenseNotSupported,
        InvalidActivationCodeFormat
    }
}
