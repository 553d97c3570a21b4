/*
 * Gives each ProviderType used here an enum constant, and toProviderType maps every constant to a
 * distinct ActiveScheme or AccountPortal value.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

enum class ProviderTypeEnum {
    GOOGLE,
    FACEBOOK,
    YANDEX,
    ACCOUNT_PORTAL_GENERAL,
    ACCOUNT_PORTAL_GOOGLE,
    ACCOUNT_PORTAL_FACEBOOK,
    ACCOUNT_PORTAL_APPLE,
    ACCOUNT_PORTAL_YANDEX,
    ACCOUNT_PORTAL_VK,
    ACCOUNT_PORTAL_WECHAT;

    companion object

    /**
     * The when has no else branch, so adding a constant fails compilation until it gets a mapping
     * here.
     */
    fun toProviderType(): ProviderType =
        when (this) {
            GOOGLE -> ProviderType.ActiveScheme.Google
            FACEBOOK -> ProviderType.ActiveScheme.Facebook
            YANDEX -> ProviderType.ActiveScheme.Yandex
            // General has no ActiveScheme twin, and Apple, VK and WeChat exist only under
            // AccountPortal.
            ACCOUNT_PORTAL_GENERAL -> ProviderType.AccountPortal.General
            ACCOUNT_PORTAL_GOOGLE -> ProviderType.AccountPortal.Google
            ACCOUNT_PORTAL_FACEBOOK -> ProviderType.AccountPortal.Facebook
            ACCOUNT_PORTAL_APPLE -> ProviderType.AccountPortal.Apple
            ACCOUNT_PORTAL_YANDEX -> ProviderType.AccountPortal.Yandex
            ACCOUNT_PORTAL_VK -> ProviderType.AccountPortal.VK
            ACCOUNT_PORTAL_WECHAT -> ProviderType.AccountPortal.WeChat
        }
}
