/*
 * Callback for an auto-login dialog button, with behaviour picked by index: 0 is the positive
 * action, 1 the negative action, and any other value a dismiss request. The positive and negative
 * actions push an event chosen by the dialog type into the component's event relay. A dismiss
 * navigates the component's dialog slot with DialogTransformers.DISMISS. Only Error and
 * VpnConfirmExit dialogs accept button actions.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import kotlin.NoWhenBranchMatchedException

class DialogActionFunction(@JvmField val login: DialogConfig.AutoLogin, @JvmField val component: DefaultAutoLoginComponent, @JvmField val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                logw("onActionClicked positive dialog $login")
                val dialogType = login.dialogType
                // Both dialog types answer the positive button with the same TryAgain event.
                if (dialogType is AutoLoginDialogType.Error) {
                    (component._events as EventRelay).accept(ErrorDialogActionEvent(ErrorDialogAction.TryAgain))
                } else if (dialogType == AutoLoginDialogType.VpnConfirmExit) {
                    (component._events as EventRelay).accept(ErrorDialogActionEvent(ErrorDialogAction.TryAgain))
                } else {
                    // Any other dialog type throws NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                logw("onActionClicked negative dialog $login")
                val dialogType = login.dialogType
                // Here the types differ: Error sends ErrorDialogNegativeEvent and VpnConfirmExit
                // sends VpnExitNegativeEvent.
                if (dialogType is AutoLoginDialogType.Error) {
                    (component._events as EventRelay).accept(ErrorDialogNegativeEvent)
                } else if (dialogType == AutoLoginDialogType.VpnConfirmExit) {
                    (component._events as EventRelay).accept(VpnExitNegativeEvent)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                logw("onDismissRequested error dialog $login")
                component.dialogNavigation.navigate(DialogTransformers.DISMISS, NavigationCompletion(9))
            }
        }
    }
}
