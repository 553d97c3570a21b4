/*
 * State that carries a UisErrorType and, when there is one, the Throwable behind it.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

class UisErrorResult(val uisError: UisErrorType, val error: Throwable?, identityProviderInfo: Credentials) : YandexState
