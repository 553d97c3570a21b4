/*
 * Drives a story progress bar from its current value up to 1 with a linear tween. Nothing runs
 * when paused or when the calling scope is inactive. Reaching 1 hands off to awaitEnd in the
 * separate scope.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.stories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("ParamNaming")
suspend fun CoroutineScope.animateProgress(
    onPause: Boolean,
    durationInMillies: Long,
    progress: MutableState<Animatable<Float, AnimationVector1D>>,
    scope: CoroutineScope,
    onEnd: () -> Unit
) {
    if (!onPause) {
        if (isActive) {
            progress.value.run {
                // Only the part of the bar still left is animated, over the matching share of the duration
                val remaining = 1f - value
                // Suspends until the animation finishes or is cancelled. Example: value 0.25 with
                // durationInMillies 5000 gives remaining 0.75 and a 3750 ms tween.
                animateTo(
                    1f,
                    animationSpec = tween(
                        (remaining * durationInMillies).toInt(),
                        easing = LinearEasing
                    )
                ) {
                    // This check is true on the final frame, where the tween lands exactly on the
                    // target.
                    if (value == 1f) {
                        scope.launch { awaitEnd(onEnd) }
                    }
                }
            }
        }
    }
}
