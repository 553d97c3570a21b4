/*
 * Tests whether a Compose transition segment runs from a given initial state to a given target
 * state, comparing each with equals.
 */
package unnamed

import androidx.compose.animation.core.Transition

object TransitionSegmentMatcher {
    /**
     * Argument order matters: swapping the two states fails unless both are equal.
     */
    @JvmStatic
    fun matches(segment: Transition.Segment<*>, initialState: Any?, targetState: Any?): Boolean =
        matchesStates(segment, initialState, targetState)

    @JvmStatic
    fun matchesStates(
        segment: Transition.Segment<*>,
        initialState: Any?,
        targetState: Any?
    ): Boolean =
        initialState == segment.initialState && targetState == segment.targetState
}
