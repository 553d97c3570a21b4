/*
 * Plain stand-in for Yandex auth SDK 3.x (com.yandex.android:authsdk, not served by any registry
 * here): only the members the app calls. The sign-in SDK is not rebuilt.
 */
package com.yandex.authsdk.internal.strategy

/** How the SDK signs the user in. */
enum class LoginType {
    NATIVE,
    CHROME_TAB,
    WEBVIEW,
}
