package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of a UI kit button (UiKitButtonStyles): container and content, each with its disabled
 * form, and an optional border (null: the caller's default border).
 */
data class ImageContent(
    val containerColor: Color,
    val disabledContainer: Color,
    val contentColor: Color,
    val disabledContent: Color,
    val borderColor: Color?,
)
