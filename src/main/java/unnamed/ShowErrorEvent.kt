/*
 * Carries the error dialog type to show. Two events are equal, and hash alike, exactly when their
 * dialog types are equal, and toString prints ShowError rather than the class name.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

data class ShowErrorEvent(val mykAuthErrorDialogType: MykAuthErrorDialogType) : AuthDialogEvent {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowErrorEvent) return false
        
        if (mykAuthErrorDialogType != other.mykAuthErrorDialogType) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        return mykAuthErrorDialogType.hashCode()
    }

    override fun toString(): String = "ShowError(mykAuthErrorDialogType=$mykAuthErrorDialogType)"
}
