/*
 * Sets the shared show flag to false; repeat calls leave it false and change nothing.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog

import androidx.compose.runtime.MutableState

// Hides the dialog.
internal class DismissDialogAction(
    private val showState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showState.value = false
    }
}
