package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body of an auth dialog: for Progress, a spinning indicator beside text (the loading message
 * of ProgressDialog).
 */
@Composable
fun AuthDialogContent(text: String, kind: AuthDialogKind) {
    Surface {
        Row(
            modifier = Modifier.padding(24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (kind == AuthDialogKind.Progress) {
                CircularProgressIndicator(modifier = Modifier.size(32.dp))
            }
            Text(text = text)
        }
    }
}
