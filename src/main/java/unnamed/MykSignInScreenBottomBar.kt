package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The existing-account sign-in screen's bottom bar: the footnote when there is one, the proceed
 * button, and the cancel button when it has a text.
 */
@Composable
fun MykSignInScreenBottomBar(
    footnoteText: AnnotatedString?,
    cancelButtonText: String?,
    onCancel: () -> Unit,
    proceedButtonText: String,
    onProceed: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
        if (footnoteText != null) {
            Text(
                text = footnoteText,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.description,
            )
        }
        Button(onClick = onProceed, modifier = Modifier.fillMaxWidth()) {
            Text(text = proceedButtonText)
        }
        if (cancelButtonText != null) {
            TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                Text(text = cancelButtonText)
            }
        }
    }
}
