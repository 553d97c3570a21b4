/*
 * Declares the secret-code component contract; DefaultSecretCodeComponent passes its Args to the
 * store factory when the instance keeper first builds the store.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component

import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.Serializable

interface SecretCodeComponent {
    /**
     * Serializable, so kotlinx.serialization can encode it; accountBasedActivationCode may be
     * null.
     */
    @Serializable
    data class Args(
        val shouldSuggestLicensesFromMyk: Boolean,
        val licenseFilter: LicenseFilter,
        val accountBasedActivationCode: String?,
        val shouldAddLicense: Boolean,
        val signInContext: SignInContext,
    )
}
