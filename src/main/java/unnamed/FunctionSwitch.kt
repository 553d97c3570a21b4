/*
 * Packs many small one-argument functions into one Function1 class, where the selector fixed at
 * construction decides which branch every invoke runs. Most branches cast the untyped argument to
 * the type they need, so a value of the wrong kind throws ClassCastException. Some branches ignore
 * the argument and return Unit or a new object. Many others forward the argument to library
 * functions and return their results unchanged.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActivityNavigator

import kotlin.jvm.functions.Function1

/**
 * selector is read on every call and never changes, so a given instance always runs the same
 * branch.
 */
class FunctionSwitch(
    @JvmField val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Trims leading and trailing whitespace and returns a String even when the argument is
            // another CharSequence type, such as a StringBuilder.
            0 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as CharSequence
                return p1.toString().trim()
            }
            // Strings of zero or one character give true without further checks. Longer strings
            // give true only when they are all whitespace, so "a" gives true, "  " gives true and
            // " x" gives false.
            1 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as String
                return if (p1.length >= 2) p1.isBlank() else true
            }
            2 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as Lifecycle.Event
                return AccessibilityServiceStateProvider_androidKt.`יּ`(p1)
            }
            3 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as SemanticsPropertyReceiver
                return AccessibilityUtilKt.`יּ`(p1)
            }
            4 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as SemanticsPropertyReceiver
                return AccessibilityUtilKt.難經本義(p1)
            }
            // Incoming content fades in over 400 ms after a 250 ms delay, while outgoing content
            // fades out over 400 ms from the start, so the two overlap from 250 to 400 ms. clip =
            // false lets content draw outside the bounds while the container's size animates.
            5 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as AnimatedContentTransitionScope<*>
                return with(p1) {
                    (fadeIn(
                        animationSpec = tween(
                            durationMillis = 400,
                            delayMillis = 250
                        )
                    ) togetherWith fadeOut(
                        animationSpec = tween(
                            durationMillis = 400
                        )
                    )).using(
                        sizeTransform = SizeTransform(
                            clip = false
                        )
                    )
                }
            }
            // Registers BootstrapStep on the builder for its side effect; the caller only gets
            // Unit back.
            6 -> {
                (p1 as CoroutineBootstrapperBuilder).add(BootstrapStep)
                return Unit
            }
            7 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as Context
                return ActivityNavigator.`יּ`(p1)
            }
            // Selectors 8 and 10 to 16 ignore the argument entirely and return Unit.
            8 -> {
                return Unit
            }
            // Ignores the argument and builds a new IndexedWrapper on every call.
            9 -> {
                return IndexedWrapper(IndexedFunction(0), 0)
            }
            10 -> {
                return Unit
            }
            11 -> {
                return Unit
            }
            12 -> {
                return Unit
            }
            13 -> {
                return Unit
            }
            14 -> {
                return Unit
            }
            15 -> {
                return Unit
            }
            16 -> {
                return Unit
            }
            17 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as ValueSource
                return p1.value()
            }
            18 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as Float
                return AnchoredDraggableDefaults.難經本義(p1)
            }
            // Selectors 19, 20 and 23 to 28 pass the argument on without a cast, so any type check
            // is left to the called function.
            19 -> {
                return AnchoredDraggableKt.`יִ`(p1)
            }
            20 -> {
                return AnchoredDraggableKt.`יּ`(p1)
            }
            21 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as PointerInputChange
                return AnchoredDraggableKt.ᐡ(p1)
            }
            22 -> {
                @Suppress("NAME_SHADOWING")
                val p1 = p1 as Int
                return AnchoredDraggableKt.ᐟ(p1)
            }
            23 -> {
                return AnchoredDraggableState.`יִ`(p1)
            }
            24 -> {
                return androidx.compose.foundation.gestures.AnchoredDraggableState.ᐟ(p1)
            }
            25 -> {
                return AnchoredDraggableState.ᐟ(p1)
            }
            26 -> {
                return androidx.compose.material.AnchoredDraggableState.`יִ`(p1)
            }
            27 -> {
                return androidx.compose.foundation.gestures.AnchoredDraggableState.`יִ`(p1)
            }
            28 -> {
                return androidx.compose.material.AnchoredDraggableState.ᐡ(p1)
            }
            else -> {
                // Any selector not matched above, including negative ones and values above 28,
                // lands in this branch.
                val companion: androidx.compose.foundation.gestures.AnchoredDraggableState.Companion? = androidx.compose.foundation.gestures.AnchoredDraggableState.Companion
                // The receiver is the companion object.
                return companion!!.ᐪ(p1)
            }
        }
    }
}
