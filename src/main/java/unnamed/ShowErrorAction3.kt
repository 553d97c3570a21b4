/*
 * Auto-login event carrying the error dialog type to show. Equality and hash go by that type
 * alone, and toString prints it as ShowError.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

class ShowErrorAction3(val type: MykAuthErrorDialogType) : AutoLoginEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowErrorAction3) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "ShowError(type=$type)"
    }
}
