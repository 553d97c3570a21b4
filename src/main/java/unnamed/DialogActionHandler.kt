package unnamed

import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

/**
 * Forwards a dialog action to [onAction] and then calls [onDismiss].
 * [kind] 0 handles an [ErrorDialogAction], any other value an [SsoDialogAction].
 */
internal class DialogActionHandler(
    private val onAction: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(action: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the action type doesn't match kind, and
                // onDismiss is then skipped.
                onAction(action as ErrorDialogAction)
                // Dismissal always runs after onAction, never before it.
                onDismiss()
            }

            else -> {
                onAction(action as SsoDialogAction)
                onDismiss()
            }
        }
    }
}
