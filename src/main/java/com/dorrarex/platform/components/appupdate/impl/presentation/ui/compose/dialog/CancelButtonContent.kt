/*
 * Renders the cancel button of the cancel-update dialog as a composable function object, with a
 * ConfirmCancelAction over the shared show state and confirm callback as the button's action.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.uikit.compose.widgets.Button

internal class CancelButtonContent(
    private val showState: MutableState<Boolean>,
    private val onConfirmed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            text = stringResource(R.string.platform__app_update__str_dialog_cancel_update_action_cancel),
            modifier = Modifier.testTag("cancel_update_button"),
            action = remember(showState, onConfirmed) {
                // Remembered per showState and onConfirmed, so recompositions reuse one action
                // until either input object changes.
                ConfirmCancelAction(
                    showState = showState,
                    onConfirmed = onConfirmed
                )
            }
        )
    }
}
