/*
 * Carries a ProviderType, which may be null, as a ProvidersSource value.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

data class SetProviderType(val providerType: ProviderType?) : ProvidersSource
