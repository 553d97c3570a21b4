package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

private object LocalSheetDismissAnimateDefault : Function0<(() -> Unit)> {
    override fun invoke(): (() -> Unit) {
        // Always throws, so a caller must provide a lambda before use.
        error("dismiss lambda not provided")
    }
}
