/*
 * Declares the licenses component's contract: a composable Render taken from ComposeComponent, the
 * serializable Args that configure its store, and enums naming the footer choices and the loading
 * phases.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.myk.auth.models.MykLicenseScreenVariant
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.Serializable
import com.dorrarex.platform.components.common.ui.ComposeComponent

interface MykLicensesComponent : ComposeComponent {

    @Composable
    override fun Render(modifier: Modifier)

    /**
     * DefaultMykLicensesComponent hands these unchanged to its store factory, which builds the
     * store from them.
     */
    @Serializable
    data class Args(
        val signInContext: SignInContext,
        val showBackArrow: Boolean,
        val licensesScreenVariant: MykLicenseScreenVariant,
        val licenseFilter: LicenseFilter,
        val shouldHidePurchaseButton: Boolean,
        val shouldSuggestChangeMykAccount: Boolean,
    ) {

        companion object
    }

    enum class Footer {
        Free,
        Purchase,
        UseAnotherLicense,
        None,
    }

    enum class Loading {
        None,
        Generic,
        RequestingLicenses,
        Activation,
    }
}
