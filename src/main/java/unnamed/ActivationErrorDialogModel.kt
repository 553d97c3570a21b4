/*
 * Carries an activation code, signed binding and nullable licence result code as one kind of
 * activation result.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

data class ActivationErrorDialogModel(
    val activationCode: String,
    val signedBinding: String,
    val resultCode: LicenseResultCode?,
) : ActivationResult {
    /**
     * Labels its text ShowActivationErrorDialog, not the class name.
     */
    override fun toString(): String {
        return "ShowActivationErrorDialog(activationCode=$activationCode, signedBinding=$signedBinding, resultCode=$resultCode)"
    }
}
