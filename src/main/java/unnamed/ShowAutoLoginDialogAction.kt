/*
 * Auto-login event asking for a dialog of the given type. Two instances are equal when their types
 * are equal, so a repeated request compares equal.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType

class ShowAutoLoginDialogAction(val autoLoginDialogType: AutoLoginDialogType) : AutoLoginEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowAutoLoginDialogAction) return false
        if (autoLoginDialogType != other.autoLoginDialogType) return false
        return true
    }

    override fun hashCode(): Int {
        return autoLoginDialogType.hashCode()
    }

    override fun toString(): String {
        // toString names it ShowAutoLoginDialog, without "Action".
        return "ShowAutoLoginDialog(autoLoginDialogType=$autoLoginDialogType)"
    }
}
