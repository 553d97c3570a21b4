package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

/**
 * An SSO error event for a no-connection dialog type, with equality based on that type.
 */
data class ShowErrorAction2(val type: MykAuthErrorDialogType.NoConnection) : SsoErrorEvent {
    override fun toString(): String = "ShowError(type=$type)"
}
