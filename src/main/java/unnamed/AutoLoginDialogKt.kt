/*
 * Shows one of two dialogs depending on the auto-login dialog type: an error dialog whose title
 * depends on how auto-login was started (referrer, RSS or QR), or a VPN confirm-exit dialog. Both
 * branches wrap the caller's click callbacks so that every button click also calls
 * onDismissRequest.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs

@Composable
internal fun AutoLoginDialog(
    type: AutoLoginDialogType,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val strings = LocalMykStrings.current
    when (type) {
        is AutoLoginDialogType.Error -> {
            val dialogTitle = when (type.autoLoginTypeArgs) {
                is AutoLoginTypeArgs.Referrer -> strings.autoLogin.dialogTitleErrorReferrer
                is AutoLoginTypeArgs.Rss -> strings.autoLogin.dialogTitleErrorRss
                is AutoLoginTypeArgs.Qr -> strings.autoLogin.dialogTitleErrorQr
            }
            // For the error dialog, a positive click dismisses first and then calls
            // onPositiveClick. A negative click calls onNegativeClick first and then dismisses.
            AuthHelper.AutoLoginErrorDialog(
                dialogTitle,
                onDismissRequest,
                { onDismissRequest(); onPositiveClick() },
                { onNegativeClick(); onDismissRequest() }
            )
        }
        AutoLoginDialogType.VpnConfirmExit -> {
            // Here a positive click calls onPositiveClick before dismissing, which is the reverse
            // of the error dialog's order.
            VpnConfirmExitDialog(
                onDismiss = onDismissRequest,
                onConfirm = { onPositiveClick(); onDismissRequest() },
                cancel = { onNegativeClick(); onDismissRequest() }
            )
        }
    }
}
