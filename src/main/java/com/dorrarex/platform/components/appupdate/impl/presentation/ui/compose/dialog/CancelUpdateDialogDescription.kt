/*
 * Shows the dialog's explanatory text as a composable object, tagged "description" for UI tests
 * and styled with AppTheme's secondary text color and description typography.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dorrarex.platform.components.appupdate.impl.R

import unnamed.AppTheme

internal object CancelUpdateDialogDescription : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        // Unlike the title, both the color and the type style come from AppTheme rather than
        // UiKitTheme.
        Text(
            text = stringResource(R.string.platform__app_update__str_dialog_cancel_update_description),
            modifier = Modifier.testTag("description"),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.description
        )
    }
}
