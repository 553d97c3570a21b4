package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A one-line status text the activation screens show while they work (AutoActivationScreen: the
 * premium activation in progress), in its plainest form: the text itself.
 */
@Composable
fun StatusMessage(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}
