/*
 * A dialog event carrying an ErrorDialogAction; equality and hash come from that action alone, and
 * toString prints the OnActionClicked name.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

public class OnActionClicked2(
    val action: ErrorDialogAction
) : DialogEvent {
    public override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is OnActionClicked2) {
            return false
        }
        return this.action == other.action
    }

    public override fun hashCode(): Int {
        return action.hashCode()
    }

    public override fun toString(): String {
        return "OnActionClicked(action=$action)"
    }
}
