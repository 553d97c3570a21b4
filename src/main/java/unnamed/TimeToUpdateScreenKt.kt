/*
 * Builds the app update prompt as a Compose column: a scrollable content area above fixed action
 * buttons. hasInstallPermission switches the title, description and main button label and decides
 * whether an install permission hint card is shown. fileSize adds a formatted size line only when
 * positive, and onRemindLaterClick adds a second button only when it is not null. Each text and
 * button carries a test tag so UI tests can find it.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainGhostL
import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainPrimaryL
import android.text.format.Formatter
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * onNext is wired to the main button in both permission states; the caller decides what it does.
 */
@Composable
fun TimeToUpdateScreen(
    hasInstallPermission: Boolean,
    onNext: () -> Unit,
    onRemindLaterClick: (() -> Unit)?,
    fileSize: Long,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .withTestTag("time_to_update_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight with fill = false lets this column take only the height its content needs, up to
        // the space left, so long content scrolls while the buttons below stay on screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contentDescription makes accessibility services skip the image as decorative.
            Image(
                imageVector = ImageVector.vectorResource(
                    R.drawable.platform_app_update_starter
                ),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Without install permission the permission title is shown; the same check picks the
            // description and the button label below.
            val titleText = stringResource(
                if (!hasInstallPermission) {
                    R.string.platform__app_update__str_sheet_permission_title
                } else {
                    R.string.platform__app_update__str_sheet_title
                }
            )
            Text(
                modifier = Modifier.withTestTag("title"),
                text = titleText,
                style = UiKitTheme.typography.headLineM
            )

            Spacer(modifier = Modifier.height(8.dp))

            val text = stringResource(
                if (!hasInstallPermission) {
                    R.string.platform__app_update__str_sheet_permission_description
                } else {
                    R.string.platform__app_update__str_sheet_description
                }
            )
            Text(
                modifier = Modifier.withTestTag("subtitle"),
                text = text,
                style = UiKitTheme.typography.bodyMRegular
            )

            // A size of 0 or less shows no spacer and no label, so the layout then looks the same
            // as when no size is given.
            if (fileSize > 0) {
                Spacer(modifier = Modifier.height(8.dp))

                val context = LocalContext.current
                // Keyed on fileSize, so formatting runs again only when the size changes;
                // Formatter gives a localized short string with a unit such as MB.
                val humanReadableSize = remember(fileSize) {
                    Formatter.formatFileSize(context, fileSize)
                }
                val text =
                    stringResource(
                        R.string.platform__app_update__str_file_size_description,
                        humanReadableSize
                    )

                Text(
                    modifier = Modifier.withTestTag("file_size_label"),
                    text = text,
                    style = UiKitTheme.typography.bodyMRegular
                )
            }

            // The hint card appears only without permission, the same case that makes the main
            // button ask to allow installation.
            if (!hasInstallPermission) {
                Spacer(modifier = Modifier.height(24.dp))

                // Rounded card with the secondary background; padding comes after background, so
                // the colour reaches the card edge and the text sits inset.
                Column(
                    modifier = Modifier
                        .background(
                            color = Color(UiKitTheme.colors.backgroundSecondary.toULong()),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val text = stringResource(
                        id = R.string.platform__app_update__str_sheet_permission_hint_title,
                    )
                    Text(
                        modifier = Modifier.withTestTag("allow_install_title"),
                        text = text,
                        style = UiKitTheme.typography.bodyMSemiBold
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // The app name is passed as the format argument of the hint description.
                    val appName = stringResource(id = com.dorrarex.strings.R.string.app_name)
                    val text2 =
                        stringResource(
                            id = R.string.platform__app_update__str_sheet_permission_hint_description,
                            appName
                        )
                    Text(
                        modifier = Modifier.withTestTag("allow_install_description"),
                        text = text2,
                        style = UiKitTheme.typography.footNoteRegular
                    )
                }

            }
        }

        // This spacer is outside the scroll area, so the 32 dp gap always sits between the content
        // and the buttons.
        Spacer(modifier = Modifier.height(32.dp))

        KasperskyButtonMainPrimaryL(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .withTestTag("install_button"),
            onClick = onNext,
            text = stringResource(
                if (!hasInstallPermission) {
                    R.string.platform__app_update__str_action_allow_install
                } else {
                    R.string.platform__app_update__str_action_lets_update
                }
            )
        )

        // The spacer is drawn even when the remind later button below is left out.
        Spacer(modifier = Modifier.height(16.dp))

        if (onRemindLaterClick != null) {
            KasperskyButtonMainGhostL(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .withTestTag("remind_later_button"),
                onClick = onRemindLaterClick,
                text = stringResource(R.string.platform__app_update__str_action_later),
            )
        }
    }
}
