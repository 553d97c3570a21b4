/*
 * Renders the app update error screens in Compose. Three entry points cover an unknown error, a
 * missing connection and too little storage. Each one resolves its title, description and button
 * label from string resources and passes them, with an icon, to one shared layout. The layout
 * stacks the icon, title, subtitle and a full-width button from top to bottom. The button only
 * calls the lambda it is given, so whether it closes or retries is up to the caller.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainPrimaryL
import android.text.format.Formatter
import androidx.annotation.DrawableRes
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * Uses the cross icon and fixed texts, and passes confirm through unchanged as the button's click
 * handler.
 */
@Composable
fun ErrorScreenUnknown(confirm: () -> Unit) =
    ErrorScreen(
        stringResource(R.string.platform__app_update__str_error_unknown_title),
        stringResource(R.string.platform__app_update__str_error_unknown_description),
        R.drawable.platform_app_update_error_cross,
        stringResource(R.string.platform__app_update__str_error_unknown_action),
        confirm,
    )

/**
 * The shared layout holds no state, so recomposing it with new arguments just redraws the texts,
 * the icon and the click handler.
 */
@Composable
fun ErrorScreen(
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    actionText: String,
    onClose: () -> Unit,
): Unit =
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .withTestTag("error_screen"),
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it and read the title instead.
        Image(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            modifier = Modifier.withTestTag("title"),
            style = UiKitTheme.typography.headLineM,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle,
            modifier = Modifier.withTestTag("subtitle"),
            style = UiKitTheme.typography.bodyMRegular,
        )
        Spacer(Modifier.height(32.dp))
        // The 56 dp minimum height lets the button grow for long or enlarged text instead of
        // clipping it.
        KasperskyButtonMainPrimaryL(
            onClick = onClose,
            text = actionText,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .withTestTag("close_button"),
        )
    }

@Composable
fun ErrorScreenNoConnection(confirm: () -> Unit) =
    ErrorScreen(
        stringResource(R.string.platform__app_update__str_error_no_connection_title),
        stringResource(R.string.platform__app_update__str_error_no_connection_description),
        R.drawable.platform_app_update_error_cross,
        stringResource(R.string.platform__app_update__str_error_no_connection_action),
        confirm,
    )

@Composable
fun ErrorScreenNoSpace(
    sizeBytes: Long,
    confirm: () -> Unit,
): Unit {
    val context = LocalContext.current
    // Keyed on sizeBytes, so the byte count is turned into a localized size with a unit only when
    // it changes, not on every recomposition.
    val size = remember(sizeBytes) { Formatter.formatFileSize(context, sizeBytes) }
    ErrorScreen(
        stringResource(R.string.platform__app_update__str_error_no_space_title),
        stringResource(R.string.platform__app_update__str_error_no_space_description, size),
        R.drawable.platform_app_update_error_status,
        stringResource(R.string.platform__app_update__str_error_no_space_action),
        confirm,
    )
}
