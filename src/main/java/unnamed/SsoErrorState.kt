package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

/** The sign-in failed: the UIS error type, the exception if one was caught, and the provider's credentials. */
data class SsoErrorState(
    val type: UisErrorType,
    val throwable: Throwable?,
    val provider: Credentials,
) : SsoState
