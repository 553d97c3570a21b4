/*
 * Declares a sign-in Compose component whose whole configuration is one serializable Args value: a
 * sign-in context, a license filter, Boolean flags and two nullable fields.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.Serializable
import com.dorrarex.platform.components.common.ui.ComposeComponent

interface MykSignInComponent : ComposeComponent {
    /**
     * Serialization requires SignInContext, LicenseFilter and Region to have serializers as well,
     * since each is a property type here.
     */
    @Serializable
    data class Args(
        val signInContext: SignInContext,
        val showVpnDisclaimer: Boolean,
        val showBackArrow: Boolean,
        val showExitConfirmOnInitialScreens: Boolean,
        val shouldUseQrScanner: Boolean,
        val shouldSuggestLicensesFromMyk: Boolean,
        val showAuthSkip: Boolean,
        val licenseFilter: LicenseFilter,
        val preselectedRegion: Region?,
        val accountBasedActivationCode: String?,
        val shouldAddLicense: Boolean
    )
}
