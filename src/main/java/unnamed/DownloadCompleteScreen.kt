/*
 * Stateless Compose screen shown once an update download has finished. It displays a title, a
 * description containing the given version, an optional full progress bar, and install and cancel
 * buttons. All state comes from the parameters. The caller owns that state and recomposes the
 * screen with new values. User actions leave the screen only through the install and cancel
 * callbacks.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainGhostL
import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainPrimaryL
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
internal fun DownloadCompleteScreen(
    version: String,
    isInstalling: Boolean,
    isDownloadComplete: Boolean,
    install: () -> Unit,
    cancel: () -> Unit
) {
    // Content stacks from the top, aligned to the start, across the full width with 16dp of
    // padding on every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .withTestTag("download_complete_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.platform__app_update__str_install_title),
            modifier = Modifier.withTestTag("title"),
            style = UiKitTheme.typography.headLineM
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The version string fills the format argument of the description resource.
        Text(
            text = stringResource(
                id = R.string.platform__app_update__str_install_description,
                version
            ),
            modifier = Modifier.withTestTag("subtitle"),
            style = UiKitTheme.typography.bodyMRegular
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The bar is drawn only when isDownloadComplete is true, and its progress is fixed at 1f,
        // which is full. When the flag is false the bar is left out and the 8dp and 32dp spacers
        // sit directly on top of each other.
        if (isDownloadComplete) {
            LinearProgressWithStatus(
                progress = 1f,
                status = stringResource(id = R.string.platform__app_update__str_download_complete)
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // heightIn lets the button grow taller than 56dp but never shrink below it, and
        // isInstalling switches it to its loading state.
        KasperskyButtonMainPrimaryL(
            onClick = install,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .withTestTag("install_button"),
            loading = isInstalling,
            text = stringResource(id = R.string.platform__app_update__str_action_install)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The enabled state is the inverse of isInstalling, so cancel cannot be pressed while the
        // install button shows loading.
        KasperskyButtonMainGhostL(
            enabled = !isInstalling,
            onClick = cancel,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .withTestTag("cancel_button"),
            text = stringResource(id = R.string.platform__app_update__str_action_cancel)
        )
    }
}
