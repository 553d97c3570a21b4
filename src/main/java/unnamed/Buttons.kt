package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * The UI kit's large main (filled) button, as the app-update screens call it: while [loading] it
 * shows a progress indicator in place of [text] and takes no clicks.
 */
@Composable
fun mainPrimaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    text: String,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(UiKitTheme.colors.controlBGMain.toULong()),
            contentColor = Color(UiKitTheme.colors.textPrimaryInvert.toULong()),
        ),
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(text = text)
        }
    }
}

/** The UI kit's large ghost (text-only) button in the main colour. */
@Composable
fun mainGhostL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = Color(UiKitTheme.colors.controlBGMain.toULong())),
    ) {
        Text(text = text)
    }
}
