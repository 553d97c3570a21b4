/*
 * Sorts a Yandex login failure into Canceled or Other.
 */
package com.dorrarex.platform.components.myk.auth.sso.yandex.api

enum class YandexErrorType {
    Canceled,
    Other,
}
