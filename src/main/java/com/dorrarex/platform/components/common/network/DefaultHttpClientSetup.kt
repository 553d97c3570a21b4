/*
 * Base client setup: installs Ktor logging as configured by LoggingSetup and the timeout plugin
 * driven by one requestTimeout value. It also sets up the engine, whose TLS handling is chosen
 * from caCertType and the provider's config.
 */
package com.dorrarex.platform.components.common.network

import com.dorrarex.platform.components.common.network.HttpClientProvider.CaCertType
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.Logging
import unnamed.ClientPlugins
import unnamed.EngineConfig
import unnamed.TimeoutPlugin

internal class DefaultHttpClientSetup(
    private val requestTimeout: Long,
    private val caCertType: CaCertType,
    private val provider: HttpClientProviderImpl
) : (HttpClientConfig<EngineConfig>) -> Unit {
    override fun invoke(config: HttpClientConfig<EngineConfig>) {
        config.apply {
            ClientPlugins.key
            install(Logging, LoggingSetup)
            install(TimeoutPlugin.key, RequestTimeoutSetup(requestTimeout))
            engine(EngineSetup(caCertType, provider))
        }
    }
}
