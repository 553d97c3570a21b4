/*
 * Defines the launch arguments for the SSO sign-in component, a ComposeComponent. A caller builds
 * one Args value holding the sign-in context, display flags, license filtering, region sort order,
 * an optional preselected region and an optional activation code. kotlinx.serialization can encode
 * and decode this value.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.auth.models.SsoListRegionSortPriority
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorrarex.platform.components.common.ui.ComposeComponent

/**
 * The interface adds no members beyond ComposeComponent and only nests the Args type.
 */
interface MykSsoSignInComponent : ComposeComponent {
/**
 * The explicit SerialName fixes the descriptor name, which is also the type discriminator in
 * polymorphic encoding, so moving or renaming the class keeps encoded data readable. No property
 * has a default, so callers pass all twelve, including null for preselectedRegion or
 * accountBasedActivationCode.
 */
@Serializable
@SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent.Args")
data class Args(
    val signInContext: SignInContext,
    val showBackArrow: Boolean,
    val showAuthSkip: Boolean,
    val showExitConfirmOnInitialScreens: Boolean,
    val shouldSuggestLicensesFromMyk: Boolean,
    val licenseFilter: LicenseFilter,
    val isUsingHuaweiMobileServices: Boolean,
    val sortPriority: SsoListRegionSortPriority,
    val shouldShowLearnMoreButtonInSsoAuthFailedDialog: Boolean,
    val preselectedRegion: Region?,
    val accountBasedActivationCode: String?,
    val shouldAddLicense: Boolean
) {
    // Prints the nested class's simple name "Args", not the binary name.
    override fun toString(): String =
        "Args(signInContext=" + signInContext + ", showBackArrow=" + showBackArrow + ", showAuthSkip=" +
            showAuthSkip + ", showExitConfirmOnInitialScreens=" + showExitConfirmOnInitialScreens +
            ", shouldSuggestLicensesFromMyk=" + shouldSuggestLicensesFromMyk + ", licenseFilter=" + licenseFilter +
            ", isUsingHuaweiMobileServices=" + isUsingHuaweiMobileServices + ", sortPriority=" + sortPriority +
            ", shouldShowLearnMoreButtonInSsoAuthFailedDialog=" + shouldShowLearnMoreButtonInSsoAuthFailedDialog +
            ", preselectedRegion=" + preselectedRegion + ", accountBasedActivationCode=" +
            accountBasedActivationCode + ", shouldAddLicense=" + shouldAddLicense + ")"
}
}
