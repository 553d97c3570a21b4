/*
 * Composable that shows a status text at the end edge above a full-width, round-capped progress
 * bar that animates toward each new progress value. The column and both children carry test tags
 * through withTestTag so UI tests can find them.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitTypography

@Composable
fun LinearProgressWithStatus(
    progress: Float,
    status: String
) {
    // Each change of progress starts a 200 ms tween from the current animated value, so a jump
    // from 0.2 to 0.8 is drawn gradually rather than at once.
    val animatedProgress =
        animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(200),
            label = "DownloadProgress"
        )

    Column(
        modifier = Modifier.withTestTag("download_progress_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val uiKitTypography = LocalUiKitTypography.current
        // align(Alignment.End) places the text box at the column's end, while textAlign aligns
        // wrapped lines inside it.
        Text(
            modifier = Modifier
                .align(Alignment.End)
                .withTestTag("download_progress_label"),
            text = status,
            textAlign = TextAlign.End,
            style = uiKitTypography.bodyMSemiBold
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The lambda reads the animated value inside the indicator rather than in this function's
        // body.
        LinearProgressIndicator(
            progress = { animatedProgress.value },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .withTestTag("download_progress_indicator"),
            strokeCap = StrokeCap.Round
        )
    }
}
