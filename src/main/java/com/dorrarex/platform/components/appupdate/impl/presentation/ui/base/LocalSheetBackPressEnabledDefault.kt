package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf

private object LocalSheetBackPressEnabledDefault : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        // Always throws, so a caller must provide real state before reading.
        error("back press state not provided")
    }
}

/** Whether a back press may close the update sheet (the sheet content sets it per state). Provided by BaseComposeBottomSheetDialogFragment. */
val LocalSheetBackPressEnabled = staticCompositionLocalOf(LocalSheetBackPressEnabledDefault)
