/*
 * Wraps a State<Float> as a () -> Float that reads the current value on each call, not once.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose

import androidx.compose.runtime.State

private class ProgressValueProvider(
    private val progressAnimation: State<Float>,
) : () -> Float {
    override fun invoke(): Float {
        return progressAnimation.value
    }
}
