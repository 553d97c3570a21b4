/*
 * Implements AnimatedVisibilityContent for the switch's loading states by drawing LoadingAnimation
 * in the stored box only while the internal state is LoadingInactive or LoadingActive.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import unnamed.AnimatedVisibilityContent

@Suppress("FunctionNaming")
internal class ControlsInternalProgressSwitchLoading(
    private val switchStateInternal: SwitchStateInternal,
    private val boxScope: BoxScope,
    private val modifier: Modifier
) : AnimatedVisibilityContent {
    @Composable
    override operator fun invoke(animatedScope: AnimatedVisibilityScope) {
        // isOff tells LoadingAnimation which side is loading.
        val isOff = switchStateInternal == SwitchStateInternal.LoadingInactive

        // For Off or On nothing is drawn. For example, LoadingInactive gives isOff true,
        // LoadingActive gives isOff false, and both draw.
        if (isOff || switchStateInternal == SwitchStateInternal.LoadingActive) {
            with(receiver = boxScope) {
                LoadingAnimation(isOff = isOff, modifier = modifier)
            }
        }
    }
}
