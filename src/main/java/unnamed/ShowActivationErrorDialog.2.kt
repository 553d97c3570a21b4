/*
 * An ActivationEvent holding an activation code, a signed binding and a LicenseResultCode.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

data class ShowActivationErrorDialog(
    val activationCode: String,
    val signedBinding: String,
    val resultCode: LicenseResultCode
) : ActivationEvent
