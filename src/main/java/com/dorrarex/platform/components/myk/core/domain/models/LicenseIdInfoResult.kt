/*
 * Result of a license id lookup: a result code and a license id string that defaults to null.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public class LicenseIdInfoResult(
    public val resultCode: ResultCode,
    public val licenseId: String? = null
) {
    public enum class ResultCode {
        GeneralError,
        UserLicenseNotFound,
        NoConnectionError,
        ActivationCodeNotFound
    }
}
