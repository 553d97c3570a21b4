/*
 * Event carrying an optional auth dialog type, printed as ShowAuthDialog(type=...).
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType

data class ShowAuthDialogAction2(val type: MykAuthDialogType?) : SsoErrorEvent {

    override fun toString(): String {
        return "ShowAuthDialog(type=$type)"
    }
}
