package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog

// No-op confirm callback used by the preview.
internal object EmptyAction : () -> Unit {
    /**
     * The body is empty, so confirming in the preview has no effect.
     */
    override fun invoke(): Unit {
    }
}
