/*
 * Groups two enum families of sign-in providers under one sealed type, so either can be passed as
 * a ProviderType and encoded by ProviderTypeSerializer.
 */
package com.dorrarex.platform.components.myk.auth.sso.api

import kotlinx.serialization.Serializable

@Serializable(with = ProviderTypeSerializer::class)
sealed interface ProviderType {
    enum class ActiveScheme(
        val providerName: String,
    ) : ProviderType {
        Yandex(providerName = "yandex"),
        Google(providerName = "google"),
        Facebook(providerName = "facebook"),
    }

    /**
     * These provider names are capitalized, unlike ActiveScheme's, and decoding matches them
     * case-sensitively.
     */
    enum class AccountPortal(
        val providerName: String,
    ) : ProviderType {
        General(providerName = "General"),
        Google(providerName = "Google"),
        Facebook(providerName = "Facebook"),
        Apple(providerName = "Apple"),
        Yandex(providerName = "Yandex"),
        VK(providerName = "VK"),
        WeChat(providerName = "WeChat");

        companion object
    }
}
