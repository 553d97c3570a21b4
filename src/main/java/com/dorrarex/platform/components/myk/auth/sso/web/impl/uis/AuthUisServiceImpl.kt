/*
 * Talks to the identity server over HTTP. One call fetches the external login providers and turns
 * them into account portals, each paired with an enabled flag. The other trades an authorization
 * code and its code verifier for an ID token. Both build their URLs from WebSsoSettings, run the
 * request on Dispatchers.IO through one lazily created client, and decode JSON that may carry
 * extra fields. Statuses 400, 404 and 500 map to their own error kinds, and any other failing
 * status maps to Unknown.
 */
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis

import android.net.Uri
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AuthFailure
import unnamed.JwtAuthResult as AuthResult
import unnamed.JwtAuthSuccess as AuthSuccess
import unnamed.AuthUisService
import unnamed.ByteContent
import unnamed.CertificateHttpClientFactory
import unnamed.DiHolder
import unnamed.HttpStatus
import unnamed.JwtToken
import unnamed.Logger
import unnamed.MutableHeaders as MutableHttpHeaders
import unnamed.PlatformHttpClientResponse
import unnamed.ErrorState as ProvidersFailure
import unnamed.ProvidersResult
import unnamed.ProvidersSuccess
import unnamed.UisError
import unnamed.UisSettings
import unnamed.WebSsoSettings

internal class AuthUisServiceImpl(private val webSsoSettings: WebSsoSettings, private val uisSettings: UisSettings, clientProvider: DiHolder) : AuthUisService {
    /**
     * The client is built on the first request, not when the service is constructed.
     */
    private val httpClient by lazy { CertificateHttpClientFactory.createClient(clientProvider) }
    /**
     * Unknown keys are skipped, so extra fields in a server reply do not make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Every exception except cancellation, from the request or from decoding, becomes an Unknown failure with a null
     * httpCode. A null httpCode tells an exception apart from an HTTP error status.
     */
    override suspend fun getAvailableProviders(): ProvidersResult {
        return try {
            val response = getAvailableProvidersRequest()
            Logger.debug("Response: $response")
            if (HttpStatus.isSuccess(response.status)) {
                // Gives pairs of portal and enabled flag in the server's order, copied into an
                // ArrayList. For example, a reply of Google, Unspecified and WeChat, with the
                // WeChat flag off, becomes [Google to true].
                return ProvidersSuccess(ArrayList(json.decodeFromString<AvailableProvidersResult>(response.body as String).availableProviders
                    .filter {
                        // Dropping Unspecified here is what keeps its branch in the when below
                        // from being reached.
                        it.provider != Provider.Unspecified
                    }
                    // WeChat is offered only when its feature flag is on
                    .filterNot { providerResult ->
                        !(webSsoSettings.weChatProviderAvailableFeatureFlag) && providerResult.provider == Provider.WeChat
                    }.map { providerResult ->
                        val accountPortal = when (providerResult.provider) {
                            Provider.Google -> ProviderType.AccountPortal.Google
                            Provider.Facebook -> ProviderType.AccountPortal.Facebook
                            Provider.Apple -> ProviderType.AccountPortal.Apple
                            Provider.Yandex -> ProviderType.AccountPortal.Yandex
                            Provider.Vk -> ProviderType.AccountPortal.VK
                            Provider.WeChat -> ProviderType.AccountPortal.WeChat
                            Provider.Unspecified -> error("Unreachable code")
                        }
                        // A provider stays in the list even when it is blocked, but its flag is
                        // then false. For example, isProhibited=false with isRestricted=true gives
                        // false.
                        accountPortal to (!providerResult.isProhibited && !providerResult.isRestricted)
                    }))
            } else {
                // The raw status is kept next to the kind, so 403 becomes Unknown with errorCode
                // 403.
                val errorType = when (response.status) {
                    400 -> UisErrorType.BadRequest
                    404 -> UisErrorType.NotFound
                    500 -> UisErrorType.InternalError
                    else -> UisErrorType.Unknown
                }
                ProvidersFailure(UisError(errorType, response.status))
            }
        } catch (e: CancellationException) {
            // CancellationException is a subclass of Exception, so this catch must come first.
            // Without it, a cancelled coroutine would be reported as an Unknown failure.
            throw e
        } catch (e: Exception) {
            Logger.error("Auth UIS error request exception: $e")
            ProvidersFailure(UisError(UisErrorType.Unknown, null))
        }
    }

    private suspend fun getAvailableProvidersRequest(): PlatformHttpClientResponse {
        // Builds base/discovery/external_identity_providers/v2, plus ?country=... when a country
        // is available.
        val url = Uri.parse(webSsoSettings.internalUisBaseAuthUrl)
            .buildUpon()
            .appendPath("discovery")
            .appendPath("external_identity_providers")
            .appendPath("v2")
            .apply {
                // The country is read through a function at every request. If the setting is null
                // or its value is blank, the parameter is left off.
                webSsoSettings.country?.let { getCountryCode ->
                    val country = getCountryCode()
                    if (country.isNotBlank()) {
                        appendQueryParameter("country", country)
                    }
                }
            }
            .build()
            .toString()
        val headers = MutableHttpHeaders().apply {
            addHeader("Accept", "application/json")
            addHeader("X-ApplicationVersion", webSsoSettings.appVersion)
        }
        // The blocking client call runs off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            httpClient.getForString(url, headers, Charsets.UTF_8)
        }
    }

    /**
     * Sends code, client_id and redirect_uri both in the query string and in the form body. The
     * code verifier is sent only in the body.
     */
    override suspend fun getUisToken(code: String, codeVerifier: String): AuthResult<JwtToken> {
        val url = Uri.parse(webSsoSettings.uisBaseAuthUrl)
            .buildUpon()
            .appendPath("connect")
            .appendPath("token")
            .appendQueryParameter("client_id", webSsoSettings.clientId)
            .appendQueryParameter("grant_type", "authorization_code")
            .appendQueryParameter("redirect_uri", webSsoSettings.redirectUrl)
            .appendQueryParameter("code", code)
            .build()
            .toString()
        val headers = MutableHttpHeaders().apply {
            addHeader("Content-Type", "application/x-www-form-urlencoded")
            addHeader("Accept", "application/json")
        }
        // The code and the redirect URL are percent-encoded. The client id and the code verifier
        // are inserted as given.
        val body = "grant_type=authorization_code" +
            "&code=${Uri.encode(code)}" +
            "&redirect_uri=${Uri.encode(webSsoSettings.redirectUrl)}" +
            "&client_id=${webSsoSettings.clientId}" +
            "&code_verifier=$codeVerifier"
        val content = ByteContent(
            "text/plain; charset=utf-8",
            body.toByteArray(),
        )
        // This runs before the try block. An exception thrown by the request itself therefore
        // reaches the caller, while decoding errors after it become failures.
        val result = withContext(Dispatchers.IO) {
            httpClient.postForString(url, headers, content, Charsets.UTF_8)
        }
        return try {
            Logger.debug("Response: $result")
            if (HttpStatus.isSuccess(result.status)) {
                val response = json.decodeFromString<TokenResult>(result.body as String)
                // Of the decoded token reply, only idToken is kept.
                AuthSuccess(JwtToken(response.idToken))
            } else {
                val errorType = when (result.status) {
                    400 -> UisErrorType.BadRequest
                    404 -> UisErrorType.NotFound
                    500 -> UisErrorType.InternalError
                    else -> UisErrorType.Unknown
                }
                AuthFailure(
                    error = UisError(
                        errorType = errorType,
                        errorCode = result.status,
                    ),
                    exception = null,
                )
            }
        } catch (exception: Exception) {
            Logger.warn("Could not parse response")
            // Unlike the providers call, this keeps the caught exception in the failure. The null
            // errorCode marks it apart from an HTTP status failure.
            AuthFailure(error = UisError(errorType = UisErrorType.Unknown, errorCode = null), exception = exception)
        }
    }
}
