/*
 * Shows an annotated string as a Material3 Text whose look depends on variant: 0 gives full-width,
 * start-aligned headline-small text, and any other value gives footnote-regular text at its
 * natural width with default alignment.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

class AlertDialogTextLambda(val text: AnnotatedString, val variant: Int) {
    @Composable
    operator fun invoke() {
        // Only 0 is matched, so negative and unexpected values also get the footnote style.
        when (variant) {
            0 -> {
                val windowContentTypographies = ComposeThemeLocalsConfig.LocalTypography.current
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    style = windowContentTypographies.headLineSmall,
                    textAlign = TextAlign.Start
                )
            }
            else -> {
                val windowContentTypographies = ComposeThemeLocalsConfig.LocalTypography.current
                Text(
                    text = text,
                    style = windowContentTypographies.footNoteRegular
                )
            }
        }
    }
}
