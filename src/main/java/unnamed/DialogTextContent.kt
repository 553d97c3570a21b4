/*
 * Renders one piece of dialog text in the style that lastDeviationFrom picks, reading typography
 * and colors from UiKitThemeLocals during composition. An instance holds only the text and the
 * mode. Calling it inside a composable draws a single Text, either bare or wrapped in an elevated
 * card.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class DialogTextContent(
    val text: String,
    val lastDeviationFrom: Int,
) {
    // 0: alert title, 1: alert message, otherwise: progress dialog card
    @Composable
    operator fun invoke() {
        // Any mode other than 0 and 1, negatives included, falls through to the card branch.
        when (lastDeviationFrom) {
            0 -> {
                // Full width makes TextAlign.Start align against the dialog's leading edge, and
                // the test tag lets UI tests find the title.
                Text(
                    text = text,
                    style = UiKitThemeLocals.typography.current.headLineSmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("alert_title_text"),
                    textAlign = TextAlign.Start,
                )
            }

            1 -> {
                // There is no width modifier here, so the text takes its own content width, and
                // unlike the title it sets the textMain color.
                Text(
                    text = text,
                    style = UiKitThemeLocals.typography.current.footNoteRegular,
                    color = UiKitThemeLocals.colors.current.textMain,
                    modifier = Modifier.testTag("alert_text"),
                )
            }

            else -> {
                // The card spans the full width minus 24dp on each side, with 16dp corners and the
                // backgroundElevation container color.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = UiKitThemeLocals.colors.current.backgroundElevation
                    )
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // Uses the same alert_title_text tag as mode 0, so a test lookup by that
                        // tag matches either mode.
                        Text(
                            text = text,
                            style = UiKitThemeLocals.typography.current.headLineSmall,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.testTag("alert_title_text"),
                        )
                    }
                }
            }
        }
    }
}
