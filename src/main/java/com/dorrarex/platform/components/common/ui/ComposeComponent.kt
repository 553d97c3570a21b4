package com.dorrarex.platform.components.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A component that draws itself with Compose (screens and the dialogs of their slots). */
interface ComposeComponent {
    @Composable
    fun Render(modifier: Modifier)
}
