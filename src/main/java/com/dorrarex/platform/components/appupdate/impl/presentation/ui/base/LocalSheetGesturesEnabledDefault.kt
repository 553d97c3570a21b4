package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

import androidx.compose.runtime.MutableState

private object LocalSheetGesturesEnabledDefault : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        // Always throws, so a caller must provide real state before reading.
        error("gestures state not provided")
    }
}
