/*
 * Registers a kotlinx.serialization converter for the JSON content type, so bodies of that type
 * are encoded and decoded with the provider's jsonFormat, which is read on each invocation.
 */
package com.dorrarex.platform.components.common.network

import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import unnamed.ContentNegotiationConfig
import unnamed.ContentTypes

internal class ContentNegotiationSetup(
    private val provider: HttpClientProviderImpl
) : (ContentNegotiationConfig) -> Unit {
    override fun invoke(config: ContentNegotiationConfig) {
        config.apply {
            val format = provider.jsonFormat
            register(ContentTypes.json, KotlinxSerializationConverter(format))
        }
    }
}
