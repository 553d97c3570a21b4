package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog

import androidx.compose.runtime.MutableState

// Hides the dialog and lets the update go on.
internal class ResumeDismissAction(private val showState: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit {
        // Only the visibility flag changes; nothing is reported to the caller.
        showState.value = false
    }
}
