/*
 * A wizard action carrying an auth error dialog type, equal to another such action when the types
 * are equal.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

class ShowErrorDialog(val type: MykAuthErrorDialogType) : WizardAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowErrorDialog) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    override fun toString(): String {
        // Prints the label ShowError, the same as the auth action ShowError, so log lines alone
        // cannot tell the two apart.
        return "ShowError(type=" + this.type + ")"
    }
}
