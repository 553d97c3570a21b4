/*
 * Adds JSON support to any client config: content negotiation using the provider's format, plus
 * default request settings that put the JSON Content-Type header on each request.
 */
package com.dorrarex.platform.components.common.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest

internal class JsonClientSetup(
    private val provider: HttpClientProviderImpl
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.apply {
            install(ContentNegotiation, ContentNegotiationSetup(provider))
            defaultRequest(DefaultRequestSetup)
        }
    }
}
