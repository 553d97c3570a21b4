/*
 * Compose screen telling the user an app update is ready to download, stacking an illustration, a
 * title, the version line, an optional file-size line and a full-width download button from top to
 * bottom. The caller supplies the version string, the size in bytes and the click handler; the
 * only state kept is the remembered size text. Every element carries a test tag so UI tests can
 * find it.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainPrimaryL
import android.text.format.Formatter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
internal fun ReadyToDownloadScreen(
    version: String,
    fileSize: Long,
    onDownload: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("ready_to_download_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is decorative; a null content description keeps it out of accessibility
        // services.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.platform_app_update_status),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.platform__app_update__str_download_ready_to_download),
            modifier = Modifier.testTag("title"),
            style = UiKitTheme.typography.headLineM
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.platform__app_update__str_version_description, version),
            modifier = Modifier.testTag("subtitle"),
            style = UiKitTheme.typography.bodyMRegular
        )
        // A size of zero or below hides both the spacer and the line, so an unknown size shows
        // nothing instead of a zero size.
        if (fileSize > 0) {
            Spacer(modifier = Modifier.height(8.dp))
            val context = LocalContext.current
            // Keyed on fileSize, so the bytes are formatted once per distinct size rather than on
            // every recomposition; the unit and number style come from the formatter and the
            // device locale.
            val fileSizeText = remember(fileSize) { Formatter.formatFileSize(context, fileSize) }
            Text(
                text = stringResource(
                    R.string.platform__app_update__str_file_size_description,
                    fileSizeText
                ),
                modifier = Modifier.testTag("file_size_label"),
                style = UiKitTheme.typography.bodyMRegular
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // heightIn with a 56dp minimum keeps the button at least that tall while letting it grow
        // for long or enlarged text.
        KasperskyButtonMainPrimaryL(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .testTag("download_button"),
            text = stringResource(R.string.platform__app_update__str_action_download),
            onClick = onDownload
        )
    }
}
