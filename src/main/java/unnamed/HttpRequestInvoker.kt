/*
 * When invoked with a response callback, starts an asynchronous request on the native HTTP client
 * and returns that request's controller. Kind 0 sends a DELETE and any other kind sends a GET.
 * Both branches pass the URL, flattened headers built from the supplied entries, and connect and
 * read timeouts converted to milliseconds. Both also pass the output stream wrapped in an
 * OutputStreamDelegate, along with the callback.
 */
package unnamed

import com.dorrarex.platform.components.common.network.httpclient.HttpClientImpl
import com.dorrarex.platform.components.common.network.httpclient.flattenHeaders
import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClientRequestController

import java.io.OutputStream

import kotlin.jvm.functions.Function1

class HttpRequestInvoker(val request: HttpClientImpl, val url: String, val headers: EntriesProvider, val output: OutputStream, val kind: Int) : Function1<HttpResponseCallback, NativeHttpClientRequestController> {

    override fun invoke(callback: HttpResponseCallback): NativeHttpClientRequestController =
        when (kind) {
            0 -> request.nativeClient.deleteAsync(
                url,
                request.buildHeaders(headers, null).flattenHeaders(),
                DurationConverter.toMillis(request.connectTimeout),
                DurationConverter.toMillis(request.readTimeout),
                OutputStreamDelegate(output, 2),
                callback,
            )
            else -> request.nativeClient.getAsync(
                url,
                request.buildHeaders(headers, null).flattenHeaders(),
                DurationConverter.toMillis(request.connectTimeout),
                DurationConverter.toMillis(request.readTimeout),
                OutputStreamDelegate(output, 2),
                callback,
            )
        }
}
