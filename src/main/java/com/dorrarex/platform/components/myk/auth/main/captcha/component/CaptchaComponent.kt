/*
 * Declares the captcha component as a renderable Compose component, together with the arguments it
 * is created with.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.Serializable
import com.dorrarex.platform.components.common.ui.ComposeComponent

interface CaptchaComponent : ComposeComponent {

    @Serializable
    data class Args(
        val isSignIn: Boolean,
        val shouldSuggestLicensesFromMyk: Boolean,
        val licenseFilter: LicenseFilter,
        val accountBasedActivationCode: String?,
        val shouldAddLicense: Boolean,
        val signInContext: SignInContext,
    )
}
