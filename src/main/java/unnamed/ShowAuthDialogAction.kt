/*
 * Carries an optional MykAuthDialogType as both an ActivationResult and a SignInAction, and prints
 * as ShowAuthDialog.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType

data class ShowAuthDialogAction(
    val type: MykAuthDialogType?
) : ActivationResult, SignInAction {
    override fun toString(): String {
        return "ShowAuthDialog(type=$type)"
    }
}
