/*
 * Defines the contract of the QR code sign-in component, which is built from a serializable bundle
 * of sign-in options and renders itself with Compose.
 */
package com.dorrarex.platform.components.myk.auth.main.qrcode.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.Serializable

interface QrCodeComponent{
    @Composable
    fun Render(modifier: Modifier)

    /**
     * Because Args is Serializable, SignInContext and LicenseFilter must be serializable too. The
     * default component passes these args to storeFactory and QrCodeEventHandler.
     */
    @Serializable
    data class Args(
        val signInContext: SignInContext,
        val showVpnDisclaimer: Boolean,
        val showBackOnInitialScreens: Boolean,
        val showExitConfirmOnInitialScreens: Boolean,
        val shouldSuggestLicensesFromMyk: Boolean,
        val licenseFilter: LicenseFilter,
    )
}
