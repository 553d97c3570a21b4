/*
 * Chooses the animation spec for the thumb's Dp offset on each segment of a transition between
 * internal switch states. States are grouped by thumb side: Off and LoadingInactive form the off
 * side, and On and LoadingActive form the on side.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Suppress("FunctionNaming")
internal object ControlsInternalProgressSwitchThumbAnimation {
    @Composable
    operator fun invoke(
        segment: Transition.Segment<SwitchStateInternal>
    ): FiniteAnimationSpec<Dp> {
        val segmentFrom = segment.initialState
        val segmentTo = segment.targetState

        // Loading states count with the side they share, so Off to LoadingActive is off-to-on,
        // while Off to LoadingInactive stays on one side and takes the else branch.
        val isSegmentOffToOn =
            (segmentFrom == SwitchStateInternal.Off || segmentFrom == SwitchStateInternal.LoadingInactive) &&
                (segmentTo == SwitchStateInternal.On || segmentTo == SwitchStateInternal.LoadingActive)
        val isSegmentOnToOff =
            (segmentFrom == SwitchStateInternal.On || segmentFrom == SwitchStateInternal.LoadingActive) &&
                (segmentTo == SwitchStateInternal.Off || segmentTo == SwitchStateInternal.LoadingInactive)

        // Only a move of the thumb to the other side is animated; anything else jumps.
        return when {
            isSegmentOffToOn || isSegmentOnToOff -> {
                // 200 ms with EaseOut applies in both directions.
                tween(durationMillis = 200, easing = EaseOut)
            }
            else -> tween(durationMillis = 0)
        }
    }
}
