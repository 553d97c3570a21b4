/*
 * Once it receives the response callback, starts an asynchronous PUT or POST through the native
 * client held by HttpClientImpl. Headers are built from the request and the body, and the timeouts
 * come from the builder's durations. The response is written into the given OutputStream through a
 * TypedDispatcher.
 */
package unnamed

import com.dorrarex.platform.components.common.network.httpclient.HeaderUtils
import com.dorrarex.platform.components.common.network.httpclient.HttpClientImpl
import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClientRequestController
import java.io.OutputStream

class HttpRequestAction(
    private val requestBuilder: HttpClientImpl,
    private val url: String,
    private val request: EntriesProvider,
    private val requestBody: ContentSource2,
    private val response: OutputStream,
    // 0 sends a PUT request, any other value a POST request
    private val putOrPost: Int
) : Function1<ResponseCallback, NativeHttpClientRequestController> {
    override fun invoke(callback: ResponseCallback): NativeHttpClientRequestController {
        // flattenHeaders turns the built header set into the form that the native client's calls
        // accept.
        val headers = HeaderUtils.flattenHeaders(requestBuilder.buildHeaders(request, requestBody))
        val responseSource = TypedDispatcher(response, 2)
        // The durations become milliseconds; for example, a 30-second timeout is passed as 30000.
        val connectTimeoutMs = requestBuilder.connectTimeout.toMillis()
        val readTimeoutMs = requestBuilder.readTimeout.toMillis()
        val requestSource = requestBody.data

        return when (putOrPost) {
            0 -> requestBuilder.nativeClient.putAsync(
                url, headers, requestSource, connectTimeoutMs, readTimeoutMs, responseSource, callback
            )
            else -> requestBuilder.nativeClient.postAsync(
                url, headers, requestSource, connectTimeoutMs, readTimeoutMs, responseSource, callback
            )
        }
    }
}
