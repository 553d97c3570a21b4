/*
 * Sign-in action and SSO error event with error type, provider and whether to show learn-more.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

data class ShowSsoError(
        val uisErrorType: UisErrorType,
        val providerType: ProviderType,
        val showLearnMoreButton: Boolean
): SsoErrorEvent, SignInAction
