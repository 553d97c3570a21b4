package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each explicit serial name is written as the type discriminator. Renaming one stops configs
 * encoded earlier from decoding.
 */
@Serializable
sealed interface CaptchaConfig {

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.Config.Captcha")
    data object Captcha: CaptchaConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.Config.SecretCode")
    data class SecretCode(
        val licenseFilter: LicenseFilter,
        val shouldSuggestLicensesFromMyk: Boolean,
        val isSignIn: Boolean,
    ): CaptchaConfig
}
