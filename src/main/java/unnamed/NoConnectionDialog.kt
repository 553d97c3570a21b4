package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Confirm action defaults to none; dismiss falls back to a default handler.
 */
class NoConnectionDialog(
    val onConfirm: (() -> Unit)? = null,
    val onDismissRequest: () -> Unit = {},
) : RenderableComponent {
    @Composable
    override fun Render(modifier: Modifier) {
        AnimatableParser(onConfirm, null, null, onDismissRequest)
    }
}
