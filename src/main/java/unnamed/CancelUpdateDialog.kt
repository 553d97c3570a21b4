/*
 * Shows a dialog asking whether to cancel an app update, driven by a Boolean state that the caller
 * owns. The caller sets that state to true to show the dialog. A dismiss request, the resume
 * button and the cancel button each set it back to false, and only the cancel button also calls
 * onConfirmed.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.platform.components.appupdate.impl.R
import androidx.compose.material3.Text as UiKitText

/**
 * Because the caller owns showState, the caller both opens the dialog and sees it close.
 * onConfirmed runs right after the flag is cleared, in the same click.
 */
@Composable
internal fun CancelUpdateDialog(showState: MutableState<Boolean>, onConfirmed: () -> Unit) {
    // Property delegation reads and writes showState.value, so assigning openDialog recomposes
    // every reader of the same state.
    var openDialog by showState
    if (openDialog) {
        // Theme colours are converted with toULong into the packed value that the Color
        // constructor takes, and both text colours use the same conversion.
        val containerColor = Color(UiKitTheme.colors.backgroundElevation.toULong())
        // The test tag lets UI tests find the dialog, and the 16dp rounded shape and container
        // colour replace the Material defaults.
        AlertDialog(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("cancel_update_dialog_screen"),
            onDismissRequest = { openDialog = false },
            shape = RoundedCornerShape(16.dp),
            containerColor = containerColor,
            title = {
                UiKitText(
                    text = stringResource(R.string.platform__app_update__str_dialog_cancel_update_title),
                    style = UiKitTheme.typography.headLineS,
                    color = Color(UiKitTheme.colors.textPrimary.toULong()),
                    textAlign = TextAlign.Start
                )
            },
            text = {
                UiKitText(
                    text = stringResource(R.string.platform__app_update__str_dialog_cancel_update_description),
                    style = UiKitTheme.typography.footNoteRegular,
                    color = Color(UiKitTheme.colors.textSecondary.toULong()),
                    textAlign = TextAlign.Start
                )
            },
            confirmButton = {
                UiKitTextButton(
                    maxLines = 1,
                    onClick = {
                        openDialog = false
                        onConfirmed.invoke()
                    },
                    variant = ButtonVariant.ACCENT_ALERT
                ) { UiKitText(stringResource(R.string.platform__app_update__str_dialog_cancel_update_action_cancel)) }
            },
            dismissButton = {
                UiKitTextButton(
                    onClick = { openDialog = false },
                ) { UiKitText(stringResource(R.string.platform__app_update__str_dialog_cancel_update_action_resume)) }
            }
        )
    }
}
