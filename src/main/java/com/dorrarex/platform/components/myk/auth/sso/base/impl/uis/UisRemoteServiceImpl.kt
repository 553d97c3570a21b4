/*
 * Requests a SAML token from the UIS service for an active-logon provider scheme and turns the
 * HTTP reply into a success or error result. getUisToken builds an Authorization header from the
 * access or ID token and posts a JSON request to the scheme's issue_token path. A 2xx body yields
 * its UserToken. Any other status decodes an error body whose error string, with the status, goes
 * through mapErrorType. If decoding fails, the status alone picks the error type.
 */
package com.dorrarex.platform.components.myk.auth.sso.base.impl.uis

import android.net.Uri
import com.dorrarex.platform.components.common.network.PlatformHttpClientFactory.CertificateCollectionType
import com.dorrarex.platform.components.common.network.httpclient.HttpClientImpl
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.AccessToken
import unnamed.AuthResult
import unnamed.ByteContent
import unnamed.Credentials
import unnamed.DiHolder
import unnamed.ErrorResult3
import unnamed.HttpStatus
import unnamed.IdToken
import unnamed.Logger
import unnamed.MutableHeaders as MutableHttpHeaders
import unnamed.PlatformHttpClientResponse
import unnamed.SsoModuleRegistration
import unnamed.SuccessResult4
import unnamed.TokenStorage
import unnamed.UisError
import unnamed.UisSamlToken
import unnamed.UisSettings
import unnamed.CertificateHttpClientFactory

internal class UisRemoteServiceImpl(
    private val uisSettings: UisSettings,
    clientProvider: DiHolder
) : TokenStorage {

    /**
     * Connect and read timeouts both use the configured request timeout, and certificates come
     * from the system store and the pinned collection.
     */
    private val httpClient: HttpClientImpl = CertificateHttpClientFactory.createClient(
        factory = clientProvider,
        connectTimeout = uisSettings.requestTimeout.inWholeMilliseconds,
        readTimeout = uisSettings.requestTimeout.inWholeMilliseconds,
        certificateCollectionTypes = setOf(CertificateCollectionType.System, CertificateCollectionType.Pinned),
    )

    /**
     * Lets replies carry extra keys without failing decoding, so only the fields declared in the
     * response classes are read.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override suspend fun getUisToken(scheme: ProviderType.ActiveScheme, credentials: Credentials) : AuthResult {
        // As a when expression without else it must be exhaustive, so AccessToken and IdToken
        // cover every Credentials. For example, access token abc becomes "UIS-Ext-Auth
        // access_token.abc".
        val authorizationHeaderValue = when (credentials) {
            is AccessToken -> "UIS-Ext-Auth access_token.${credentials.accessToken}"
            is IdToken -> "UIS-Ext-Auth id_token.${credentials.idToken}"
        }

        // Each appendPath adds one encoded segment, so a base ending in /uis with provider name x
        // gives .../uis/x/issue_token.
        val url = Uri.parse(uisSettings.uisUrl)
            .buildUpon()
            .appendPath(scheme.providerName)
            .appendPath("issue_token")
            .build()
            .toString()

        val header = MutableHttpHeaders().apply {
            authorizationHeaderValue?.let { addHeader("Authorization", it) }
            addHeader("Content-Type", "application/json")
            addHeader("Accept", "application/json")
        }

        // Active logon sends no authorization code or redirect URI, and the requested token type
        // is fixed to SamlDeflate.
        val body = ActiveLogonRequest(
            realm = uisSettings.uisRealm,
            tokenType = "SamlDeflate",
            scope = uisSettings.uisScope,
            authorizationCode = null,
            redirectUri = null,
        )

        val content = ByteContent(
            "application/json; charset=utf-8",
            Json
                .encodeToString(body)
                .toByteArray()
        )

        // A TimeoutCancellationException from withTimeout is thrown outside the try below, so it
        // reaches the caller. The cast throws if the client returns another response type.
        val response = withTimeout(
            timeMillis = uisSettings.requestTimeout.inWholeMilliseconds,
            block = { httpClient.postForString(url, header, content, Charsets.UTF_8) }
        ) as PlatformHttpClientResponse

        val statusCode = response.status

        // Decoding sits inside the try, so a malformed body becomes an error result instead of an
        // exception.
        try {
            if (HttpStatus.isSuccess(statusCode)) {
                val responseBody = json.decodeFromString<ActiveLogonSuccessResponse>(response.body as String)
                return SuccessResult4(
                    UisSamlToken(
                        token = responseBody.userToken
                    )
                )
            } else {
                // The error string only refines the type for 409, 401 and 502; for other statuses
                // the code alone decides.
                val errorCode = json.decodeFromString<ActiveLogonErrorResponse>(response.body as String)
                val errorType = mapErrorType(
                    httpStatusCode = statusCode,
                    errorCode = errorCode.error
                )

                return ErrorResult3(
                    error = UisError(
                        errorType = errorType,
                        errorCode = statusCode,
                    )
                )
            }
        } catch (e: Exception) {
            val registrationId = SsoModuleRegistration.REGISTRATION_ID
            Logger.log("Could not parse response")

            // With no readable body there is no error string, so 409, 401 and 502 become Unknown
            // here while 400, 404 and 500 keep their own types. A 2xx with an unparseable body
            // also ends as Unknown.
            val errorType = mapErrorType(httpStatusCode = statusCode, errorCode = null)

            return ErrorResult3(
                error = UisError(
                    errorType = errorType,
                    errorCode = statusCode,
                )
            )
        }
    }

    companion object {
        /**
         * Any status not listed, including every 2xx, yields Unknown whatever the error string.
         */
        private fun mapErrorType(httpStatusCode: Int, errorCode: String?): UisErrorType {
            return when (httpStatusCode) {
                400 -> UisErrorType.BadRequest
                404 -> UisErrorType.NotFound
                // For example, 409 with AccountExistsAndRequiresMFA gives
                // AccountExistsAndRequiresMfa, while another string or null gives Unknown.
                409 -> when (errorCode) {
                    "AccountExistsAndRequiresMFA" -> UisErrorType.AccountExistsAndRequiresMfa
                    "AccountExistsWithUnconfirmedEmail" -> UisErrorType.AccountExistsWithUnconfirmedEmail
                    else -> UisErrorType.Unknown
                }

                // 401 and 502 share one table, so 502 with AuthFailed maps to AuthFailed just as
                // 401 does.
                401, 502 -> when (errorCode) {
                    "Unexpected" -> UisErrorType.Unexpected
                    "EmailNotProvidedByEIP" -> UisErrorType.EmailNotProvided
                    "AuthProviderUnavailable" -> UisErrorType.AuthProviderUnavailable
                    "AuthFailed" -> UisErrorType.AuthFailed
                    "PermissionDeniedByUser" -> UisErrorType.PermissionDeniedByUser
                    "LogonSessionExpired" -> UisErrorType.LogonSessionExpired
                    "AuthProviderError" -> UisErrorType.AuthProviderError
                    else -> UisErrorType.Unknown
                }

                500 -> UisErrorType.InternalError

                else -> UisErrorType.Unknown
            }
        }
    }
}
