/*
 * Lists the three login modes available for Yandex sign-in.
 */
package com.dorrarex.platform.components.myk.auth.sso.yandex.api

enum class YandexLoginType {
    Native,
    ChromeTab,
    WebView,
}
