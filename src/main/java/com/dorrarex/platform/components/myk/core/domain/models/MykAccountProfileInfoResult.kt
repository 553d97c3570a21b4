/*
 * Result of a profile info request: a result code plus profile info, imported under the alias
 * MykAccountProfileInfo, which stays null unless supplied.
 */
package com.dorrarex.platform.components.myk.core.domain.models

import unnamed.AccountProfileInfo as MykAccountProfileInfo

public class MykAccountProfileInfoResult(
    public val resultCode: ResultCode,
    public val accountProfileInfo: MykAccountProfileInfo? = null
) {

    public enum class ResultCode {
        GeneralError,
        NoConnectionError,
        NoLicenseAvailable,
        ActivationCodeInvalidFormat,
        AccountWasDeleted
    }
}
