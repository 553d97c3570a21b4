/*
 * An AuthResult holding a UisErrorType and an optional Throwable cause.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

internal class UisErrorResult2(
    val uisError: UisErrorType,
    val cause: Throwable?,
    identityProviderInfo: Credentials
) : AuthResult
