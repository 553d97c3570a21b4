package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

import androidx.compose.runtime.staticCompositionLocalOf

private object LocalSheetDismissAnimateDefault : Function0<(() -> Unit)> {
    override fun invoke(): (() -> Unit) {
        // Always throws, so a caller must provide a lambda before use.
        error("dismiss lambda not provided")
    }
}

/** Hides the sheet with its animation, then dismisses the dialog. Provided by BaseComposeBottomSheetDialogFragment. */
val LocalSheetDismissAnimate = staticCompositionLocalOf(LocalSheetDismissAnimateDefault)
