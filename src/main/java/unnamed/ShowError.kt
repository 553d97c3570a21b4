/*
 * An auth action that asks to show the auth error dialog of the given type, compared and hashed by
 * that type alone.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

class ShowError(val type: MykAuthErrorDialogType) : AuthAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowError) {
            return false
        }
        // Uses equals, so two actions with equal but distinct types are equal.
        if (this.type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    override fun toString(): String {
        return "ShowError(type=" + this.type + ")"
    }
}
