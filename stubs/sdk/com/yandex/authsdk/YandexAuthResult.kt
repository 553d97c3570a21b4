/*
 * Plain stand-in for Yandex auth SDK 3.x (com.yandex.android:authsdk, not served by any registry
 * here): only the members the app calls. The sign-in SDK is not rebuilt.
 */
package com.yandex.authsdk

/** The outcome of a login; with no Yandex sign-in available here it is always Cancelled. */
sealed class YandexAuthResult {
    object Cancelled : YandexAuthResult()
}
