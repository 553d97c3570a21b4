/*
 * Holds one URL and, when invoked, fetches it as text through the repository's shared HTTP client,
 * returning the platform response.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import unnamed.HttpClient
import unnamed.PlatformHttpClientResponse
import unnamed.jb0

internal class CdnRepositoryImplSafeRequestResponse1(
    private val cdnRepository: CdnRepositoryImpl,
    private val url: String
) {
    suspend operator fun invoke(scope: jb0): PlatformHttpClientResponse {
        // The client is created lazily by the repository.
        val httpClient: HttpClient = cdnRepository.httpClient.value

        // Nothing is caught here, so any failure from requestText reaches the caller.
        return httpClient.requestText(url)
    }
}
