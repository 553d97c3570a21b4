/*
 * Renders the resume button of the cancel-update dialog; its action, a ResumeDismissAction over
 * the shared show state, only hides the dialog and, unlike the cancel button, calls no confirm
 * callback.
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

internal class ResumeButtonContent(private val showState: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        Button(
            text = stringResource(R.string.platform__app_update__str_dialog_cancel_update_action_resume),
            modifier = Modifier.testTag("resume_update_button"),
            action = remember(showState) {
                // Keyed on showState alone, so one action survives recompositions until a
                // different state object is passed.
                ResumeDismissAction(
                    showState = showState
                )
            }
        )
    }
}
