/*
 * Shows a modal progress dialog with a loading message that neither a back press nor an outside
 * tap dismisses.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ProgressDialog(loadingMessage: String, onDismissRequest: () -> Unit = {}) {
    Dialog(onDismissRequest = onDismissRequest, DialogProperties(false, false)) {
        AuthDialogContent(loadingMessage, AuthDialogKind.Progress)
    }
}
