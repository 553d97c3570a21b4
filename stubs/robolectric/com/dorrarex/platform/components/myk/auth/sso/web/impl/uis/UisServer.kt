// Stand-in for the UIS sign-in service behind the single sign-on (a sign-in service, so a plain
// stand-in): a small HTTP server on this machine. It answers the providers request
// (discovery/external_identity_providers/v2) with the identity providers the app knows, none
// restricted or prohibited. Its sign-in page (<provider>/connect/authorize) answers as [user] who
// signs in there: it sends the browser back to the request's redirect address with a code it issues
// and the request's state, and keeps the request's code challenge (no challenge: error=invalid_request;
// no [user]: error=access_denied). Its token address (connect/token) exchanges a code it issued, once,
// with a verifier whose SHA-256 is that challenge, for an ID token: a JWT that it signs, naming the
// provider (idp) and the user (sub, email); any other code or verifier gets 400. A provider's own
// access token (<provider>/issue_token, "UIS-Ext-Auth access_token.<token>") gets a user token of the
// same form naming the provider's user that the token stands for. Any other path answers 404.
// The "uis.server" setting points the app at it; [claims] reads a token it signed.
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class UisServer(port: Int = 8082, @Volatile var user: String? = "user@example.com") : AutoCloseable {
    /** Code -> (provider, user, code challenge) of each sign-in not yet exchanged. */
    private val codes = ConcurrentHashMap<String, Triple<String, String, String>>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val query = form(exchange.requestURI.rawQuery)
            val redirect = query["redirect_uri"]
            val provider = path.trim('/').substringBefore('/')
            when {
                exchange.requestMethod == "GET" && path == "/discovery/external_identity_providers/v2" -> {
                    val providers = Provider.entries.filter { it != Provider.Unspecified }.map { provider ->
                        ProviderResult(provider, ProviderType.ActiveScheme.entries.any { it.name == provider.name }, isRestricted = false, isProhibited = false)
                    }
                    answer(exchange, 200, Json.encodeToString(AvailableProvidersResult(providers)))
                }
                exchange.requestMethod == "GET" && path.endsWith("/connect/authorize") && redirect != null -> {
                    val state = URLEncoder.encode(query["state"].orEmpty(), "UTF-8")
                    val user = user
                    val challenge = query["code_challenge"].takeIf { query["code_challenge_method"] == "S256" }
                    val answer = when {
                        user == null -> "error=access_denied"
                        challenge == null -> "error=invalid_request"
                        else -> "code=" + UUID.randomUUID().toString().also { codes[it] = Triple(provider, user, challenge) }
                    }
                    exchange.responseHeaders.add("Location", "$redirect?$answer&state=$state")
                    exchange.sendResponseHeaders(302, -1)
                    exchange.close()
                }
                exchange.requestMethod == "POST" && path == "/connect/token" -> {
                    val body = form(String(exchange.requestBody.readBytes()))
                    val issued = body["code"]?.let { codes.remove(it) }
                    val verifier = body["code_verifier"].orEmpty()
                    val digest = Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
                    if (issued == null || digest != issued.third) {
                        answer(exchange, 400, """{"error":"invalid_grant"}""")
                    } else {
                        val idToken = sign(issued.first, issued.second, issued.second)
                        answer(exchange, 200, """{"id_token":"$idToken","access_token":"${UUID.randomUUID()}","expires_in":3600,"token_type":"Bearer","scope":"openid profile email"}""")
                    }
                }
                exchange.requestMethod == "POST" && path == "/$provider/issue_token" -> {
                    val accessToken = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("UIS-Ext-Auth access_token.")
                    if (accessToken.isEmpty() || accessToken.startsWith("UIS-Ext-Auth")) {
                        answer(exchange, 401, """{"Error":"invalid_token"}""")
                    } else {
                        answer(exchange, 200, """{"TokenType":"SamlDeflate","UserToken":"${sign(provider, accessToken, null)}"}""")
                    }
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

    private fun form(text: String?) = text.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun answer(exchange: HttpExchange, status: Int, text: String) {
        val body = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** A JWT naming [subject] at [provider], signed with this machine's UIS key. */
    private fun sign(provider: String, subject: String, email: String?): String {
        val now = System.currentTimeMillis() / 1000
        val claims = buildJsonObject {
            put("iss", baseUrl); put("idp", provider); put("sub", subject); email?.let { put("email", it) }
            put("iat", now); put("exp", now + 3600)
        }
        val unsigned = encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + encode(claims.toString().toByteArray())
        return unsigned + "." + encode(mac(unsigned))
    }

    companion object {
        private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }

        private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        private fun mac(text: String) = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(text.toByteArray())

        /** The claims of a token that a UIS stand-in signed and that has not expired, else null. */
        fun claims(token: String): JsonObject? {
            val parts = token.split('.')
            if (parts.size != 3 || !MessageDigest.isEqual(encode(mac(parts[0] + "." + parts[1])).toByteArray(), parts[2].toByteArray())) return null
            val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))) as JsonObject
            return claims.takeIf { ((it["exp"] as JsonPrimitive).content.toLong()) > System.currentTimeMillis() / 1000 }
        }
    }
}

/** Serves at the default address until stopped, for a run of the app. */
fun main() {
    println("UIS sign-in stand-in at " + UisServer().baseUrl)
    Thread.currentThread().join()
}
