/*
 * Plain stand-in for Yandex auth SDK 3.x (com.yandex.android:authsdk, not served by any registry
 * here): only the members the app calls. The sign-in SDK is not rebuilt.
 */
package com.yandex.authsdk

import android.content.Context

/** The SDK's options: the context it works in and whether it logs. */
class YandexAuthOptions(
    val context: Context,
    val isLoggingEnabled: Boolean,
)
