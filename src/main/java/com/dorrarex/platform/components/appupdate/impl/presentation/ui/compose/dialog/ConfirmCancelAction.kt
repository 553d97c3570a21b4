package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog

import androidx.compose.runtime.MutableState

// Hides the dialog, then reports that cancelling the update was confirmed.
internal class ConfirmCancelAction(
    private val showState: MutableState<Boolean>,
    private val onConfirmed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Hidden before the callback runs, so the dialog is already closed even if onConfirmed
        // throws.
        showState.value = false
        onConfirmed.invoke()
    }
}
