/*
 * A DialogEvent naming which MykAuthErrorDialogType to show; two events are equal when their types
 * are equal, and the hash code is that type's hash code.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

internal class ShowError2(val type: MykAuthErrorDialogType) : DialogEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowError2) return false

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
