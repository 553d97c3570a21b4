package com.dorrarex.platform.components.appupdate.impl.data.network.download

import com.dorrarex.platform.components.common.network.httpclient.HttpClientImpl
import java.io.OutputStream
import unnamed.EntriesProvider
import unnamed.HttpClient
import unnamed.HttpRequestInvoker
import unnamed.PlatformHttpClientResponse

/**
 * Represents a function that downloads file from a given url.
 */
internal class ResponseFetcher(
    private val httpClient: HttpClient,
    private val url: String,
    private val requestHeaders: EntriesProvider,
) : suspend (OutputStream) -> PlatformHttpClientResponse {

    /**
     * Downloads a file from the specified [url] to the [outputStream].
     *
     * @param outputStream An output stream to store file content.
     * @return the response that was used to download the file.
     */
    override suspend operator fun invoke(outputStream: OutputStream): PlatformHttpClientResponse {
        // httpClient must be an HttpClientImpl or this cast throws ClassCastException. The
        // response body goes to outputStream, which this function never closes, so the caller owns
        // it.
        return (httpClient as HttpClientImpl).doRequest(
            HttpRequestInvoker(
                httpClientImpl = httpClient,
                url = url,
                requestHeaders = requestHeaders,
                outputStream = outputStream
            )
        )
    }
}
