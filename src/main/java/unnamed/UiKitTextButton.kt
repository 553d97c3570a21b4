package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/** Colour variants of the UI kit's text button; ACCENT_ALERT is the destructive (error-coloured) one. */
enum class ButtonVariant {
    ACCENT_ALERT,
}

/**
 * The UI kit's text button: a Material3 TextButton whose label takes the kit's text colour, or the
 * alert colour for [ButtonVariant.ACCENT_ALERT]. [maxLines] is the label's line limit the kit passes
 * to its label text; here the label is the caller's [content], which sets its own.
 */
@Composable
fun UiKitTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    variant: ButtonVariant? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val contentColor = when (variant) {
        ButtonVariant.ACCENT_ALERT -> Color(UiKitTheme.colors.textDanger.toULong())
        null -> Color(UiKitTheme.colors.textMain.toULong())
    }
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(contentColor = contentColor),
        content = content,
    )
}
