/*
 * Pairs a UisErrorType with an optional numeric code; equality compares both.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

internal data class UisError(
    val errorType: UisErrorType,
    val errorCode: Int?
)
