package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrarex.platform.components.myk.auth.presentation.R

/**
 * Asks before the account wizard is left from a first screen (AutoLoginDialogType.VpnConfirmExit):
 * the confirm-exit dialog; onConfirm leaves, cancel stays, onDismiss closes it.
 */
@Composable
fun VpnConfirmExitDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    cancel: () -> Unit,
) {
    KasperskyAlertDialog(
        negativeButton = stringResource(R.string.platform__myk_auth__activation__confirm_exit_dialog_negative_button),
        onDismissRequest = onDismiss,
        onPositiveButtonClick = onConfirm,
        onNegativeButtonClick = cancel,
        title = stringResource(R.string.platform__myk_auth__activation__confirm_exit_dialog_title),
        message = stringResource(R.string.platform__myk_auth__activation__confirm_exit_dialog_subtitle),
        positiveButton = stringResource(R.string.platform__myk_auth__activation__confirm_exit_dialog_positive_button),
    )
}
