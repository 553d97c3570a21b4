/*
 * Defines the settings a root component receives as one immutable, serializable data class of
 * flags, enums, a license filter and optional strings. It is nested in the component's interface,
 * so callers name it MykRootComponent.Args.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component

import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.RegionModeArgs
import com.dorrarex.platform.components.myk.auth.models.ActivationScenario
import com.dorrarex.platform.components.myk.auth.models.MykLicenseScreenVariant
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.auth.models.SsoListRegionSortPriority
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As shown, the interface declares no members and only scopes the Args type.
 */
interface MykRootComponent {
/**
 * The fixed SerialName keeps the encoded type name the same if the class is renamed or moved. Only
 * the first four properties have defaults, so Kotlin callers must pass all the others. By default,
 * kotlinx.serialization also requires those fields, including the nullable ones, to be present
 * when decoding.
 */
@Serializable
@SerialName("com.dorrarex.platform.components.myk.auth.main.root.component.MykRootComponent.Args")
data class Args(
    val showBackOnInitialScreens: Boolean = true,
    val showVpnDisclaimer: Boolean = false,
    val licensesScreenVariant: MykLicenseScreenVariant = MykLicenseScreenVariant.ButtonUseAnotherLicense,
    val showExitConfirmOnInitialScreens: Boolean = false,
    val autoLoginType: AutoLoginTypeArgs?,
    val shouldUseSso: Boolean,
    val licenseFilter: LicenseFilter,
    val shouldUseQrScanner: Boolean,
    val isUsingHuaweiMobileServices: Boolean,
    val ssoListRegionSortPriority: SsoListRegionSortPriority,
    val shouldShowLearnMoreButtonInSsoAuthFailedDialog: Boolean,
    val shouldHidePurchaseButton: Boolean,
    val showAuthSkip: Boolean,
    val regionMode: RegionModeArgs,
    val activationScenario: ActivationScenario,
    val isPreselectedSsoProvidersEmpty: Boolean?,
    val accountBasedActivationCode: String?,
    val emailFromLink: String?,
    val signInContext: SignInContext
)
}
