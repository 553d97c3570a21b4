/*
 * Draws an alert dialog body by placing AlertImageDialogContent2's Content inside a full-width
 * Material 3 card with 16dp rounded corners, zero elevation and no border. The card's background
 * is the backgroundElevation color read from LocalUiKitColors during composition, so it follows
 * whatever value that local currently provides. Every constructor value is passed to
 * AlertImageDialogContent2 unchanged and in declaration order.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AlertImageDialogContent(
    val imageResId: Int?,
    val title: CharSequence,
    val message: CharSequence,
    val confirmText: String,
    val cancelText: String,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
    val tag: String
) {

    @Composable
    fun Content() {
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(16.dp)
        val elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        val colors = LocalUiKitColors.current
        val cardColors = CardDefaults.cardColors(containerColor = colors.backgroundElevation)
        Card(
            modifier = modifier,
            shape = shape,
            colors = cardColors,
            elevation = elevation,
            border = null
        ) {
            AlertImageDialogContent2(
                imageResId,
                title,
                message,
                confirmText,
                cancelText,
                onConfirm,
                onCancel,
                onDismiss,
                tag
            ).Content()
        }
    }
}
