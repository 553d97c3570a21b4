/*
 * Event carrying an activation failure's code, binding and result, usable as three event types;
 * both flags default to false.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

internal data class ShowActivationErrorDialog(
    val activationCode: String,
    val signedBinding: String,
    val resultCode: LicenseResultCode?,
    val shouldAddLicense: Boolean = false,
    val isAccountBased: Boolean = false,
) : ActivationErrorEvent, SignUpEvent, AuthUiAction {
}
