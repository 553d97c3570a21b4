// Stand-in for the UIS sign-in service behind the single sign-on (a sign-in service, so a plain
// stand-in): a small HTTP server on this machine. It answers the providers request
// (discovery/external_identity_providers/v2) with the identity providers the app knows, none
// restricted or prohibited, and its sign-in page (<provider>/connect/authorize) signs no one in: it
// sends the browser back to the request's redirect address with error=access_denied and the
// request's state. Any other path answers 404. The "uis.server" setting points the app at it.
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UisServer(port: Int = 8082) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val redirect = query["redirect_uri"]
            when {
                exchange.requestMethod == "GET" && path == "/discovery/external_identity_providers/v2" -> {
                    val providers = Provider.entries.filter { it != Provider.Unspecified }.map { provider ->
                        ProviderResult(provider, ProviderType.ActiveScheme.entries.any { it.name == provider.name }, isRestricted = false, isProhibited = false)
                    }
                    val body = Json.encodeToString(AvailableProvidersResult(providers)).toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                exchange.requestMethod == "GET" && path.endsWith("/connect/authorize") && redirect != null -> {
                    val state = URLEncoder.encode(query["state"].orEmpty(), "UTF-8")
                    exchange.responseHeaders.add("Location", "$redirect?error=access_denied&state=$state")
                    exchange.sendResponseHeaders(302, -1)
                    exchange.close()
                }
                else -> {
                    exchange.sendResponseHeaders(404, -1)
                    exchange.close()
                }
            }
        }
        start()
    }

    /** The address to give the "uis.server" setting. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}

/** Serves at the default address until stopped, for a run of the app. */
fun main() {
    println("UIS sign-in stand-in at " + UisServer().baseUrl)
    Thread.currentThread().join()
}
