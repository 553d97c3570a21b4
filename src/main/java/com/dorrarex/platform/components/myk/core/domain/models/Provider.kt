/*
 * External providers, each paired with the lowercase name string held in providerName.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class Provider(public val providerName: String) {
    Google("google"),
    Facebook("facebook"),
    Apple("apple"),
    Vk("vk"),
    Yandex("yandex"),
    WeChat("wechat")
}
