/*
 * Carries an activation code, a signed binding and an optional license result code as an auth
 * dialog action.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

data class ActivationErrorDialogArgs(val activationCode: String,
                                     val signedBinding: String,
                                     val resultCode: LicenseResultCode?) : AuthDialogAction {
    /**
     * The text is labelled ShowActivationErrorDialog, not the class name.
     */
    override fun toString(): String =
        "ShowActivationErrorDialog(activationCode=$activationCode, signedBinding=$signedBinding, resultCode=$resultCode)"
}
