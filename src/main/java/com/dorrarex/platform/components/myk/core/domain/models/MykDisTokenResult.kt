/*
 * Result holding an optional token string, null by default, with only AlreadyDone and GeneralError
 * codes.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public class MykDisTokenResult(public val resultCode: ResultCode, public val disToken: String? = null) {
    public enum class ResultCode {
        AlreadyDone, GeneralError
    }
}
