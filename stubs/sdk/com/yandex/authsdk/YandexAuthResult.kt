/*
 * Plain stand-in for Yandex auth SDK 3.x (com.yandex.android:authsdk, not served by any registry
 * here): only the members the app calls. The sign-in SDK is not rebuilt.
 */
package com.yandex.authsdk

/** The outcome of a login: a token, a failure, or cancelled by the user. */
sealed class YandexAuthResult {
    class Success(val token: YandexAuthToken) : YandexAuthResult()

    class Failure(val exception: YandexAuthException) : YandexAuthResult()

    object Cancelled : YandexAuthResult()
}

/** The OAuth token a successful login returns. */
class YandexAuthToken(val value: String, val expiresIn: Long)

/** Why a login failed. */
class YandexAuthException(message: String?) : Exception(message)
