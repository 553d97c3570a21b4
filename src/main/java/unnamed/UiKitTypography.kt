/*
 * An immutable set of thirteen text styles at display, headline, body, footnote and caption
 * levels; being a data class, it supports copy for overriding single styles.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

data class UiKitTypography(
    val displayL: TextStyle,
    val displayM: TextStyle,
    val headLineL: TextStyle,
    val headLineM: TextStyle,
    val headLineS: TextStyle,
    val bodyLRegular: TextStyle,
    val bodyLSemiBold: TextStyle,
    val bodyMRegular: TextStyle,
    val bodyMSemiBold: TextStyle,
    val footNoteRegular: TextStyle,
    val footNoteSemiBold: TextStyle,
    val captionRegular: TextStyle,
    val captionSemiBold: TextStyle
)
