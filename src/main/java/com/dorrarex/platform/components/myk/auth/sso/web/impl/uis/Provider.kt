/*
 * Enumerates the provider ids accepted in JSON, each named constant mapping to the string in its
 * SerialName.
 */
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Provider {
    @SerialName("Google")
    Google,

    @SerialName("Facebook")
    Facebook,

    @SerialName("Apple")
    Apple,

    @SerialName("Yandex")
    Yandex,

    @SerialName("Vk")
    Vk,

    @SerialName("WeChat")
    WeChat,

    /**
     * Default used when a provider entry has no id key.
     */
    Unspecified
}
