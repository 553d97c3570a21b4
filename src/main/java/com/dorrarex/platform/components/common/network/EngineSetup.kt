/*
 * Chooses which HTTPS configurator the engine applies to each connection, based on the certificate
 * type and the provider's trust flag.
 */
package com.dorrarex.platform.components.common.network

import com.dorrarex.platform.components.common.network.HttpClientProvider.CaCertType
import unnamed.EngineConfig

internal class EngineSetup(
    private val caCertType: CaCertType,
    private val provider: HttpClientProviderImpl
) : (EngineConfig) -> Unit {
    override fun invoke(config: EngineConfig) {
        when {
            // This branch is checked first, so trustAllCertificates overrides any caCertType; for
            // example, Pinned with the flag true gets ApplyUnsafeSettingsAction. A type matching
            // no branch leaves httpsConfigurator unchanged.
            caCertType == CaCertType.Unsafe ||
                    provider.config.trustAllCertificates ->
                config.apply { httpsConfigurator = ApplyUnsafeSettingsAction(provider) }

            caCertType == CaCertType.Pinned ->
                config.apply { httpsConfigurator = ApplySafeSettingsAction(provider, false) }

            caCertType == CaCertType.SystemAndPinned ->
                config.apply { httpsConfigurator = ApplySafeSettingsAction(provider, true) }
        }
    }
}
