package unnamed

import java.nio.charset.Charset

/** The platform's HTTP client as its components call it (HttpClientImpl implements it). */
interface HttpClient {
    suspend fun getForString(url: String, headers: EntriesProvider, charset: Charset): PlatformHttpClientResponse

    suspend fun postForString(url: String, headers: EntriesProvider, body: ContentSource2?, charset: Charset): PlatformHttpClientResponse

    suspend fun doRequest(function: Function1<Any?, Any?>): Any?
}
