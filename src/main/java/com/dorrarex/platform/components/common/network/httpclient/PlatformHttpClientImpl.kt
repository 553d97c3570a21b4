/*
 * Performs HTTP GET, POST, PUT and DELETE calls that gather the response body in memory and return
 * it as raw bytes or UTF-8 text. Each public method goes through requestForBody, which makes a
 * fresh buffer, runs a request builder that writes into it, and then converts the buffered bytes.
 * The builder calls doRequest, which moves to the main dispatcher and suspends until a
 * ContinuationCallback resumes it. The PlatformHttpClientResponse that comes back is not used, so
 * only the bytes written to the buffer reach the caller.
 */
package com.dorrarex.platform.components.common.network.httpclient

import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClientRequestController
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.BodilessRequest
import unnamed.BodyRequest
import unnamed.ContentSource
import unnamed.ContinuationCallback
import unnamed.DispatcherProvider
import unnamed.Headers
import unnamed.PlatformHttpClientResponse
import unnamed.ResponseCallback

internal class PlatformHttpClientImpl(
    private val dispatchers: DispatcherProvider
) : HttpClient {
    /**
     * The identity converter returns the buffered bytes unchanged.
     */
    override suspend fun getForByteArray(
        url: String,
        headers: Headers
    ): ByteArray = requestForBody({ it }) { stream ->
        doRequest(BodilessRequest(this, url, headers, stream, 1))
    }

    /**
     * The bytes are always decoded as UTF-8, whatever the response headers say.
     */
    override suspend fun getForString(url: String, headers: Headers): String =
        requestForBody({ String(it, Charsets.UTF_8) }) { stream ->
            doRequest(BodilessRequest(this, url, headers, stream, 1))
        }

    override suspend fun postForString(
        url: String,
        headers: Headers,
        requestBody: ContentSource
    ): String = requestForBody({ String(it, Charsets.UTF_8) }) { stream ->
        doRequest(BodyRequest(this, url, headers, requestBody, stream, 1))
    }

    override suspend fun putForString(
        url: String,
        headers: Headers,
        requestBody: ContentSource
    ): String = requestForBody({ String(it, Charsets.UTF_8) }) { stream ->
        doRequest(BodyRequest(this, url, headers, requestBody, stream, 0))
    }

    override suspend fun deleteForString(url: String, headers: Headers): String =
        requestForBody({ String(it, Charsets.UTF_8) }) { stream ->
            doRequest(BodilessRequest(this, url, headers, stream, 0))
        }

    // Starts the native request and suspends until its callback resumes the continuation;
    // cancelling the coroutine cancels the native request.
    private suspend fun doRequest(request: (ResponseCallback) -> NativeHttpClientRequestController): PlatformHttpClientResponse =
        withContext(dispatchers.main) {
            suspendCancellableCoroutine { continuation ->
                try {
                    // The callback wraps the continuation, so the native side resumes this
                    // coroutine; the controller is kept only for cancellation.
                    val controller = request(ContinuationCallback(continuation))
                    continuation.invokeOnCancellation { controller.cancel() }
                } catch (ex: Throwable) {
                    // If starting the request throws, the error goes through the continuation, so
                    // doRequest rethrows it instead of staying suspended.
                    continuation.resumeWithException(ex)
                }
            }
        }

    companion object {
        private suspend fun <T> requestForBody(
            convert: (ByteArray) -> T,
            request: suspend (OutputStream) -> PlatformHttpClientResponse
        ): T {
            // Each call gets its own buffer, so calls share no body state.
            val stream = ByteArrayOutputStream()
            request(stream)
            // Conversion runs only after the request returns, so a failed request throws before
            // any bytes are decoded.
            return convert(stream.toByteArray())
        }
    }
}
