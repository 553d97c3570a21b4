package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf

private object LocalSheetGesturesEnabledDefault : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        // Always throws, so a caller must provide real state before reading.
        error("gestures state not provided")
    }
}

/** Whether the sheet may be dragged closed (the sheet content sets it per state). Provided by BaseComposeBottomSheetDialogFragment. */
val LocalSheetGesturesEnabled = staticCompositionLocalOf(LocalSheetGesturesEnabledDefault)
