/*
 * Immutable AuthUiAction carrying an activation code, a signed binding, two licensing flags and a
 * LicenseResultCode that may be null.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

internal data class ShowActivationErrorDialog(
    val activationCode: String,
    val signedBinding: String,
    val shouldAddLicense: Boolean,
    val isAccountBased: Boolean,
    val resultCode: LicenseResultCode?
) : AuthUiAction
