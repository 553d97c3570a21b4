/*
 * Supplies the body of the switch's animated-visibility block. It draws LoadingAnimation inside
 * the given box only while the state is one of the two loading states.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.ComposableFunction3

class ProgressSwitchContent(
    private val switchState: SwitchStateInternal,
    private val boxScope: BoxScope,
    private val modifier: Modifier
) : ComposableFunction3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        changed: Int
    ) {
        // Any other state emits nothing. The animation scope parameter is never read.
        if (switchState == SwitchStateInternal.LoadingInactive || switchState == SwitchStateInternal.LoadingActive) {
            // The flag is true only for LoadingInactive, so LoadingActive passes false.
            LoadingAnimation(
                boxScope,
                switchState == SwitchStateInternal.LoadingInactive,
                modifier,
                composer,
                0
            )
        }
    }
}
