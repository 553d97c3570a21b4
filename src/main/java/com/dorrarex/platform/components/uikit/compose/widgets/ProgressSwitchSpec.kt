/*
 * Chooses the Dp tween for one segment of a switch state transition. Off and LoadingInactive count
 * as the off side, and On and LoadingActive count as the on side.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import unnamed.ComposableFunction3

@Suppress("MagicNumber")
class ProgressSwitchSpec : ComposableFunction3<Transition.Segment<SwitchStateInternal>, Composer, Int, TweenSpec<Dp>> {
    override fun invoke(segment: Transition.Segment<SwitchStateInternal>, composer: Composer?, changed: Int): TweenSpec<Dp> {
        // Animate only when moving between an off-like and an on-like state; otherwise jump immediately
        val spec = if ((segment.initialState == SwitchStateInternal.Off || segment.initialState == SwitchStateInternal.LoadingInactive) &&
            (segment.targetState == SwitchStateInternal.On || segment.targetState == SwitchStateInternal.LoadingActive)
        ) {
            // Example: Off to LoadingActive or LoadingInactive to On lands here.
            tween<Dp>(200, easing = EaseOut)
        } else if ((segment.initialState == SwitchStateInternal.On || segment.initialState == SwitchStateInternal.LoadingActive) &&
            (segment.targetState == SwitchStateInternal.Off || segment.targetState == SwitchStateInternal.LoadingInactive)
        ) {
            // Uses the same 200 ms and EaseOut as the opposite direction, so turning on and off
            // run alike.
            tween<Dp>(200, easing = EaseOut)
        } else {
            // Covers moves within one side, such as Off to LoadingInactive, and segments whose
            // initial and target states are equal.
            tween<Dp>(0)
        }
        return spec
    }
}
