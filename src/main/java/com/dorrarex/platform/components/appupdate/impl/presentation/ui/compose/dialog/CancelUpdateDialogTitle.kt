/*
 * Shows the cancel-update dialog's title text as a stateless composable object, tagged "title" for
 * UI tests and styled with UiKitTheme's title typography.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

internal object CancelUpdateDialogTitle : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        // No color is passed here, so Text takes it from the style or the surrounding content
        // color.
        Text(
            text = stringResource(R.string.platform__app_update__str_dialog_cancel_update_title),
            modifier = Modifier.testTag("title"),
            style = UiKitTheme.typography.title
        )
    }
}
