package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogTypeResultSuccess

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

/**
 * The auth dialog of [type] (AuthDialog): a progress step ([TitledItem]) shows [content], or a
 * spinning indicator when it is null, over its title and subtitle; a result ([TitledResult]) shows
 * its title and its subtitle, if any. Neither back nor a tap outside closes it; its owner does.
 */
@Composable
fun AuthDialogContent(type: AuthDialogState, onDismissRequest: () -> Unit, content: (@Composable () -> Unit)?) {
    Dialog(onDismissRequest = onDismissRequest, DialogProperties(false, false)) {
        Surface {
            Column(
                modifier = Modifier.padding(24.dp).testTag("authorization_dialog_object"),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (type is TitledItem) {
                    if (content != null) content() else CircularProgressIndicator(modifier = Modifier.size(64.dp))
                }
                Text(text = stringResource((type as? TitledItem)?.title ?: (type as TitledResult).title))
                ((type as? TitledItem)?.subtitle ?: (type as? AuthDialogTypeResultSuccess)?.subtitle)?.let { Text(text = stringResource(it)) }
            }
        }
    }
}
