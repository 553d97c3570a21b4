// ViewInfo is internal to ui-tooling; the branches that read it reach it as the tooling's own lambdas do.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(UiToolingDataApi::class)

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.tooling.data.UiToolingDataApi
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder

/**
 * Single-argument function whose behaviour is selected by [t].
 */
public class LambdaSwitch(private val t: Int) : (Any?) -> Any? {

    /**
     * Each branch casts pt to the one type it expects and returns a value built from it, so an
     * argument of another type throws ClassCastException; any t without its own branch falls to
     * else, which treats pt as a ViewInfo. Many branches come in inverse pairs that turn a value
     * into an animation vector and back, such as 10 and 11, 14 and 15, or 22 and 23.
     */
    override fun invoke(pt: Any?): Any? {
        when (t){
            0 -> {
                pt as Throwable
                return Unit
            }
            5 -> {
                pt as String
                // Capitalizes the first character if it is lower case.
                return pt.replaceFirstChar {
                    if (it.isLowerCase()) {
                        val titleChar = it.titlecaseChar()
                        // Titlecase is used only when it differs from uppercase, as for some
                        // digraph letters; otherwise the character is uppercased with Locale.US so
                        // the device locale cannot change the result, for example 'i' still
                        // becomes 'I' under a Turkish locale. So "hello" becomes "Hello", and
                        // "Hello" is returned unchanged.
                        if (titleChar != it.uppercaseChar()) titleChar.toString() else it.toString().uppercase(Locale.US)
                    } else {
                        it.toString()
                    }
                }
            }
            11 -> {
                pt as AnimationVector1D
                return pt.value.dp
            }
            10 -> {
                pt as Dp
                return AnimationVector1D(pt.value)
            }
            9 -> {
                pt as AnimationVector1D
                return pt.value
            }
            // The Int is widened to Float; branch 24 maps it back with toInt, which truncates
            // toward zero, so 2.7f gives 2 and -2.7f gives -2.
            8 -> {
                pt as Int
                return AnimationVector1D(pt.toFloat())
            }
            7 -> {
                pt as Float
                return AnimationVector1D(pt)
            }
            12 -> {
                pt as DpOffset
                return AnimationVector2D(pt.x.value, pt.y.value)
            }
            14 -> {
                pt as Size
                return AnimationVector2D(pt.width, pt.height)
            }
            13 -> {
                pt as AnimationVector2D
                return DpOffset(pt.v1.dp, pt.v2.dp)
            }
            16 -> {
                pt as Offset
                return AnimationVector2D(pt.x, pt.y)
            }
            15 -> {
                pt as AnimationVector2D
                return Size(pt.v1, pt.v2)
            }
            18 -> {
                pt as IntOffset
                return AnimationVector2D(pt.x.toFloat(), pt.y.toFloat())
            }
            17 -> {
                pt as AnimationVector2D
                return Offset(pt.v1, pt.v2)
            }
            20 -> {
                pt as IntSize
                return AnimationVector2D(pt.width.toFloat(), pt.height.toFloat())
            }
            19 -> {
                pt as AnimationVector2D
                // toInt truncates toward zero, so v1 = 3.9 and v2 = -1.5 give IntOffset(3, -1);
                // the IntSize branch below rounds the same way.
                return IntOffset(pt.v1.toInt(), pt.v2.toInt())
            }
            22 -> {
                pt as Rect
                // The components keep the edge order left, top, right, bottom, which branch 23
                // reads back as v1 to v4.
                return AnimationVector4D(pt.left, pt.top, pt.right, pt.bottom)
            }
            21 -> {
                pt as AnimationVector2D
                return IntSize(pt.v1.toInt(), pt.v2.toInt())
            }
            // Branches 25 to 28 and else read ViewInfo members, which the file-level suppression
            // makes reachable.
            27 -> {
               pt as ViewInfo
                return pt.bounds
            }
            28 -> {
                pt as ViewInfo
                return pt.location
            }
            // Sets the options on the builder and returns Unit: null properties are left out when
            // encoding, loose input such as unquoted strings is accepted, unknown keys are
            // skipped, default values are still written, and an invalid value for a property that
            // has a default, such as null for a non-null type or an unknown enum name, falls back
            // to that default.
            3 -> {
                pt as JsonBuilder
                pt.run {
                    explicitNulls = false
                    isLenient = true
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                    coerceInputValues = true
                }
                return Unit
            }
            24 -> {
                pt as AnimationVector1D
                return pt.value.toInt()
            }
            23 -> {
                pt as AnimationVector4D
                return Rect(pt.v1, pt.v2, pt.v3, pt.v4)
            }
            26 -> {
                pt as ViewInfo
                return pt.lineNumber
            }
            25 -> {
                pt as ViewInfo
                return pt.fileName
            }
            6 -> {
                pt as JsonBuilder
                pt.run {
                    // Allows maps whose keys are not primitives to be encoded; they are written as
                    // flat arrays of alternating keys and values.
                    allowStructuredMapKeys = true
                }
                return Unit
            }
            2 -> {
                pt as Throwable
                val tag = ErrorLogger.TAG
                return Unit
            }
            4 -> {
                pt as AnimatedContentTransitionScope<*>
                // New content slides up and old content slides down. The incoming slide lasts 100
                // ms after a 100 ms delay, so it runs from 100 to 200 ms, while its fade-in runs
                // from 0 to 100 ms; the outgoing slide and fade-out both run from 0 to 100 ms with
                // EaseOut.
                return pt.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up,
                    animationSpec = tween(100, 100, EaseIn)
                ).plus(fadeIn(tween(100, easing = EaseIn)))
                    .togetherWith(pt.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down,
                        tween(100, easing = EaseOut)
                    ).plus(fadeOut(tween(100, easing = EaseOut))))
            }
            1 -> {
                pt as Unit
                return Unit
            }
            else -> {
                pt as ViewInfo
                return pt.children
            }
        }
    }
}
