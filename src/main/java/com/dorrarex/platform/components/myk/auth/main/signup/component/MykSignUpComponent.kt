/*
 * Declares the sign-up component contract: a composable Render entry point and a serializable Args
 * bundle used to build the store and the sign-up child.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.Serializable

interface MykSignUpComponent {

    @Composable
    fun Render(modifier: Modifier)

    /**
     * Only preselectedRegion has a default; accountBasedActivationCode is nullable but must still
     * be passed explicitly.
     */
    @Serializable
    data class Args(
        val signInContext: SignInContext,
        val licenseFilter: LicenseFilter,
        val shouldSuggestLicensesFromMyk: Boolean,
        val preselectedRegion: Region? = null,
        val accountBasedActivationCode: String?,
        val shouldAddLicense: Boolean,
    )
}
