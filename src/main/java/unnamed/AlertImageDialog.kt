package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The activation error alert: [titleApp] is the dialog's title (none when null), [title] the
 * label of its positive button, the negative and neutral buttons show only when they have a label.
 * Each button calls its own handler; an outside tap or back calls [onDismissRequest].
 */
@Composable
fun AlertImageDialog(
    title: String,
    message: String?,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit,
    titleApp: String? = null,
    negativeButtonText: String? = null,
    neutralButtonText: String? = null,
    onNeutralButtonClicked: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            val buttons = arrayListOf<@Composable () -> Unit>()
            buttons.add { TextButton(onClick = onPositiveButtonClicked) { Text(text = title) } }
            if (negativeButtonText != null) {
                buttons.add { TextButton(onClick = onNegativeButtonClicked) { Text(text = negativeButtonText) } }
            }
            if (neutralButtonText != null) {
                buttons.add { TextButton(onClick = onNeutralButtonClicked) { Text(text = neutralButtonText) } }
            }
            AdaptiveButtonsLayout(buttons = buttons)
        },
        title = titleApp?.let { { Text(text = it) } },
        text = message?.let { { Text(text = it) } },
    )
}
