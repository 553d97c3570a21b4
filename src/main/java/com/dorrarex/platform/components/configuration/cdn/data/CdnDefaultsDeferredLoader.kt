/*
 * Reads the defaults stream from the repository's configuration and decodes it as a flat
 * string-to-string JSON object, logging the decoded map before returning it.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

import unnamed.Logger

private class CdnDefaultsDeferredLoader(
    private val repository: CdnDefaultsRepositoryImpl
) {

    suspend fun load(scope: CoroutineScope): Map<String, String> {
        return repository.run {
            // use closes the stream even if reading fails.
            val text = configuration.defaultsProvider.invoke().use { stream ->
                stream.bufferedReader().readText()
            }

            // Throws if the text is not a JSON object whose values are all strings.
            val map = json.decodeFromString<Map<String, String>>(text).also {
                Logger.log("CdnPropertiesProviderImpl.getDefaults(): $it")
            }

            return map
        }
    }
}
