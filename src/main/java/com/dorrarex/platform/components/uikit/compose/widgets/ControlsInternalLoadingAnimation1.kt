/*
 * Holds a BoxScope, an off flag and a modifier, and when invoked as a composable renders
 * LoadingAnimation with the stored BoxScope as receiver, passing the flag and modifier unchanged.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("FunctionNaming")
internal class ControlsInternalLoadingAnimation1(
    private val animatedBoxScope: BoxScope,
    private val isOff: Boolean,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        with(receiver = animatedBoxScope) {
            LoadingAnimation(
                /* isOff = */ isOff,
                /* modifier = */ modifier
            )
        }
    }
}
