/*
 * Decodes the defaults stream from the configuration into a string map once, on the IO dispatcher,
 * and hands that single result to every caller.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import unnamed.CdnDefaultsRepository
import unnamed.ComponentsCdnConfiguration
import unnamed.DispatchersProvider
import java.io.FileNotFoundException

/**
 * Loads defaults asynchronously and caches the results.
 */
internal class CdnDefaultsRepositoryImpl(
    private val configuration: ComponentsCdnConfiguration,
    dispatchersProvider: DispatchersProvider
) : CdnDefaultsRepository {
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override suspend fun getDefaults(): Map<String, String> =
        try {
            // The first await starts the lazy job; later calls get the cached map or the same
            // failure again.
            cdnDefaultsDeferred.await()
        } catch (e: FileNotFoundException) {
            // Only a missing file is rewrapped; other errors pass through unchanged.
            throw IllegalStateException("Defaults file doesn't exist", e)
        }

    private val cdnDefaultsDeferred = CoroutineScope(dispatchersProvider.io).async(start = CoroutineStart.LAZY) {
        configuration.defaultsProvider().use { stream ->
            json.decodeFromStream<Map<String, String>>(stream)
        }
    }
}
