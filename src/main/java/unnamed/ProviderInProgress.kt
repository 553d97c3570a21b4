/*
 * Web state recording that an AccountPortal provider is in progress.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

public data class InProgress(
    public val providerType: ProviderType.AccountPortal,
) : WebState
