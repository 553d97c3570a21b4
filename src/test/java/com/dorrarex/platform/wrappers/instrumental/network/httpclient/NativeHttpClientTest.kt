package com.dorrarex.platform.wrappers.instrumental.network.httpclient

import com.dorrarex.platform.components.common.network.api.httpclient.HttpRequestException
import com.dorrarex.platform.components.common.network.httpclient.HttpClientImpl
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DispatchersProvider
import unnamed.MutableHeaders
import unnamed.NativeCoreModule
import unnamed.PlatformHttpClientResponse
import unnamed.ServiceLocatorProvider

/** The platform's HTTP client (HttpClientImpl over NativeHttpClient, behind the remote configuration's CDN fetch) against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeHttpClient::class, ShadowNativeHttpClientRequestController::class, ShadowNativeContext2::class])
class NativeHttpClientTest {

    private var acceptSeen: String? = null
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/strings/en.json") { exchange ->
            acceptSeen = exchange.requestHeaders.getFirst("Accept")
            val body = """[{"key":"title","value":"Hello"}]""".toByteArray()
            exchange.responseHeaders.add("X-Served", "yes")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}"

    private val client = NativeHttpClient(
        NativeCoreModule(object : ServiceLocatorProvider {
            override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
        }),
        null
    )

    @After
    fun stop() = server.stop(0)

    private val httpClient = HttpClientImpl(client, 5_000, 5_000, object : DispatchersProvider {
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
    })

    private fun get(address: String): Pair<PlatformHttpClientResponse, String> = runBlocking {
        val headers = MutableHeaders().addHeader("Accept", "application/json")
        val response = httpClient.getForString(address, headers, Charsets.UTF_8)
        response to response.body as String
    }

    @Test
    fun getReturnsWhatTheServerSent() {
        val (response, body) = get("$url/strings/en.json")
        assertEquals(200, response.status)
        assertEquals("""[{"key":"title","value":"Hello"}]""", body)
        assertEquals(listOf("yes"), response.headers.getValues("X-Served"))
        assertEquals("application/json", acceptSeen)
    }

    @Test
    fun missingFileIsAResponseWith404AndNoServerIsAFailure() {
        assertEquals(404, get("$url/strings/missing.json").first.status)

        server.stop(0)
        val error = assertThrows(HttpRequestException::class.java) { get("$url/strings/en.json") }
        assertEquals("Request failed with error:HttpClientCouldntConnect", error.message)
    }
}
