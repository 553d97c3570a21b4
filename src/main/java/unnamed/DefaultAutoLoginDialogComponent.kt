/*
 * Shows the auto-login dialog of the given type as a Compose component. Both button callbacks and
 * the dismiss callback go straight to AutoLoginDialog. Context members are delegated to the given
 * context, and the component keeps no state of its own.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.common.ui.ComposeComponent

import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType

class DefaultAutoLoginDialogComponent(
    context: ComponentContext,
    private val dialogType: AutoLoginDialogType,
    private val onPositiveClicked: () -> Unit,
    private val onNegativeClicked: () -> Unit,
    private val onDismissRequested: () -> Unit
) : ComposeComponent, ComponentContext by context {

    @Composable
    override fun Render(modifier: Modifier) {
        AutoLoginDialog(
            type = dialogType,
            onPositiveClick = onPositiveClicked,
            onNegativeClick = onNegativeClicked,
            onDismissRequest = onDismissRequested
        )
    }
}
