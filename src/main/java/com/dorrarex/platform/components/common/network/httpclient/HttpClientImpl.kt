/*
 * Adapts a callback-based native HTTP client to suspend functions. Each call suspends in
 * suspendCancellableCoroutine and passes the native client two things: a consumer that writes body
 * chunks to an OutputStream, and a callback that resumes the coroutine. The result is then cast to
 * PlatformHttpClientResponse. String calls buffer the body through AutoLoginTypeArgsCompanion and
 * decode it with the given charset, while streaming calls write to the caller's stream instead.
 * Caller headers pass through buildHeaders and are flattened first, and the same connect and
 * request timeouts go to every native call.
 */
package com.dorrarex.platform.components.common.network.httpclient

import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClient
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ContinuationCallback
import unnamed.OutputStreamBodyChunkConsumer
import unnamed.ContentSource2
import unnamed.DispatchersProvider
import unnamed.EntriesProvider
import unnamed.HttpClient
import unnamed.HttpStatus
import unnamed.IndexedLambda
import unnamed.MutableHeaders as MutableHttpHeaders
import unnamed.PlatformHttpClientResponse
import java.io.OutputStream
import java.nio.charset.Charset

internal class HttpClientImpl(
    private val nativeHttpClient: NativeHttpClient,
    private val connectTimeout: Long,
    private val requestTimeout: Long,
    private val dispatchersProvider: DispatchersProvider,
) : HttpClient {

    companion object {

        val indexedLambda = IndexedLambda(15)

        val BODY_HELPER = AutoLoginTypeArgsCompanion
    }

    override suspend fun postForString(
        url: String,
        headers: EntriesProvider,
        body: ContentSource2?,
        charset: Charset,
    ): PlatformHttpClientResponse {
        return BODY_HELPER.requestForBody({ bytes: ByteArray -> String(bytes, charset) }) {
            // Here `it` is the buffer from requestForBody, so chunks land there and are decoded
            // only after the coroutine resumes. A null body is sent as an empty byte array.
            suspendCancellableCoroutine { c ->
                nativeHttpClient.postAsync(url, BODY_HELPER.flattenHeaders(buildHeaders(headers, body)), body?.data ?: ByteArray(0),
                    connectTimeout, requestTimeout, OutputStreamBodyChunkConsumer(it), ContinuationCallback(c, 0))
            } as PlatformHttpClientResponse
        }
    }

    override suspend fun getForString(
        url: String,
        headers: EntriesProvider,
        charset: Charset,
    ): PlatformHttpClientResponse {
        return BODY_HELPER.requestForBody({ bytes: ByteArray -> String(bytes, charset) }) {
            // The body is null here, so buildHeaders derives no Content-Type and only the caller's
            // headers are sent.
            suspendCancellableCoroutine { c ->
                nativeHttpClient.getAsync(url, BODY_HELPER.flattenHeaders(buildHeaders(headers, null)),
                    connectTimeout, requestTimeout, OutputStreamBodyChunkConsumer(it), ContinuationCallback(c, 0))
            } as PlatformHttpClientResponse
        }
    }

    /** A HEAD request of url: its status and headers, with no body. */
    suspend fun requestSuspend(url: String): PlatformHttpClientResponse =
        suspendCancellableCoroutine { c ->
            nativeHttpClient.headAsync(url, emptyList(), connectTimeout, requestTimeout,
                OutputStreamBodyChunkConsumer(OutputStream.nullOutputStream()), ContinuationCallback(c, 0))
        } as PlatformHttpClientResponse

    /** Writes the body of a GET of url into outputStream as it comes; a status other than 2xx fails. */
    suspend fun requestText(url: String, outputStream: OutputStream) {
        val response = suspendCancellableCoroutine { c ->
            nativeHttpClient.getAsync(url, emptyList(), connectTimeout, requestTimeout,
                OutputStreamBodyChunkConsumer(outputStream), ContinuationCallback(c, 0))
        } as PlatformHttpClientResponse
        // On a non-success status this throws IllegalStateException carrying the status message,
        // and any body bytes already written stay in outputStream.
        check(HttpStatus.isSuccess(response.status)) { HttpStatus.getStatusMessage(response.status) }
    }

    /**
     * A GET of url with headers, its body written into outputStream as it comes (the app-update
     * download). onBytesWritten hears the running count of body bytes written, the latest count
     * when it falls behind, and the final count once the response is complete.
     */
    suspend fun requestSuspend(
        url: String,
        outputStream: OutputStream,
        headers: EntriesProvider,
        onBytesWritten: suspend (Long) -> Unit,
    ): PlatformHttpClientResponse = coroutineScope {
        val written = MutableStateFlow(0L)
        // The collector is a child of coroutineScope and never ends on its own, so it has to be
        // cancelled before the scope can return.
        val reporter = launch { written.collect { onBytesWritten(it) } }
        val countingStream = object : OutputStream() {
            override fun write(b: Int) {
                outputStream.write(b)
                written.value += 1
            }

            override fun write(b: ByteArray, off: Int, len: Int) {
                outputStream.write(b, off, len)
                // Only the written slice is counted: write(buf, 10, 100) adds 100, whatever
                // buf.size is.
                written.value += len
            }
        }
        val response = suspendCancellableCoroutine { c ->
            nativeHttpClient.getAsync(url, BODY_HELPER.flattenHeaders(buildHeaders(headers, null)),
                connectTimeout, requestTimeout, OutputStreamBodyChunkConsumer(countingStream), ContinuationCallback(c, 0))
        } as PlatformHttpClientResponse
        // Cancelling can drop an emission the collector has not yet seen, which is why the final
        // count is reported directly on the next line.
        reporter.cancel()
        onBytesWritten(written.value)
        response
    }

    /**
     * Hands the raw native client to function and returns whatever it returns.
     */
    override suspend fun doRequest(function: Function1<Any?, Any?>): Any? {
        return coroutineScope {
            function.invoke(nativeHttpClient)
        }
    }

    fun buildHeaders(headers: EntriesProvider, body: ContentSource2?): MutableHttpHeaders {
        val headersBuilder = MutableHttpHeaders().apply {
            // Every value of each name is added as a separate header, keeping repeated names.
            for ((name, values) in headers.entries as Set<Map.Entry<String, List<String>>>) {
                values.forEach { addHeader(name, it) }
            }
        }

        // A Content-Type from the body is added only when the caller set none. For example, a
        // caller's application/json is kept even if the body reports text/plain.
        if (headersBuilder.getFirst("Content-Type") == null) {
            body?.contentType?.let {
                headersBuilder.addHeader(name = "Content-Type", value = it)
            }
        }

        return headersBuilder
    }
}
