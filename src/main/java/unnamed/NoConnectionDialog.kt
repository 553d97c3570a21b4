/*
 * Shows AuthErrorDialog of the NoConnection type with both of its arguments null. Confirming calls
 * onConfirm only if one was given, and dismissing calls onDismissRequest, which defaults to doing
 * nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialog
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialogType

class NoConnectionDialog(
    val onConfirm: (() -> Unit)? = null,
    val onDismissRequest: () -> Unit = {},
) : RenderableComponent {
    @Composable
    override fun Render(modifier: Modifier) {
        AuthErrorDialog(AuthErrorDialogType.NoConnection(null, null), { onConfirm?.invoke() }, onDismissRequest)
    }
}
