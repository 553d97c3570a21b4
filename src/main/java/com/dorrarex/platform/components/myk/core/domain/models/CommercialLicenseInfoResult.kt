/*
 * Result of a commercial license info request; the info stays null unless supplied, and only two
 * error codes exist.
 */
package com.dorrarex.platform.components.myk.core.domain.models

import unnamed.CommercialLicenseInfo

public class CommercialLicenseInfoResult(
    public val resultCode: ResultCode,
    public val commercialLicenseInfo: CommercialLicenseInfo? = null
) {
    public enum class ResultCode {
        GeneralError, NoConnectionError
    }
}
