package unnamed

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ButtonKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.serialization.json.JsonBuilder

/**
 * Same scheme as DispatchFunction: the index fixed at construction picks the branch. Indices
 * outside 0 to 28 run the last branch, and a wrong argument type throws ClassCastException.
 */
public class ObjectSwitchFunction(
    private val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (index) {
            0 -> BasicTextFieldKt.ᔇ(p1 as TextLayoutResult)

            1 -> BasicTextFieldKt.ı(p1 as TextLayoutResult)

            2 -> BasicTextFieldKt.ﾟ(p1 as TextLayoutResult)

            3 -> BasicTextFieldKt.ᐡ(p1 as TextLayoutResult)

            4 -> BasicTextKt.ᴸ(p1 as Long)

            5 -> BorderKt.`יִ`(p1 as ContentDrawScope)

            6 -> BottomAppBarState.Companion.`יִ`(p1 as List<Any?>)

            7 -> BottomDrawerState.難經本義(p1 as BottomDrawerValue)

            8 -> BottomSheetScaffoldKt.難經本義(p1 as BottomSheetValue)

            9 -> androidx.compose.material3.BottomSheetScaffoldKt.ᒽ(p1 as SheetValue)

            10 -> BottomSheetState.`יּ`(p1 as BottomSheetValue)

            11 -> BringIntoViewSpec_androidKt.難經本義(p1 as CompositionLocalAccessorScope)

            // This branch and branches 16, 17, 28 and the last one only check the argument type
            // and return Unit. Here and in 16 and 17 a null argument throws. In 28 and the last
            // branch null passes.
            12 -> {
                p1 as Throwable
                Unit
            }

            13 -> ButtonKt.難經本義(p1 as SemanticsPropertyReceiver)

            14 -> androidx.compose.material3.ButtonKt.ᐪ(p1 as SemanticsPropertyReceiver)

            15 -> CacheDrawScopeDragShadowCallback.難經本義(p1 as ContentDrawScope)

            16 -> {
                p1 as String
                Unit
            }

            17 -> {
                p1 as String
                Unit
            }

            18 -> CarouselKt.ᔇ(p1 as SemanticsPropertyReceiver)

            19 -> CarouselKt.ᴶ(p1 as SemanticsPropertyReceiver)

            20 -> CarouselKt.ᐪ(p1 as Placeable.PlacementScope)

            21 -> CarouselPagerState.ᒽ(p1 as List<Any?>)

            22 -> CarouselState.難經本義(p1 as List<Any?>)

            // Lenient parsing, unknown keys skipped, and null properties left out when encoding.
            // Branches 24 and 26 give the same setup.
            23 -> {
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }

            24 -> {
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }

            25 -> {
                val builder = p1 as JsonBuilder
                builder.explicitNulls = false
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                // Unlike branches 23, 24 and 26, this one also writes default values and replaces
                // bad input (null for a non-null property, unknown enum value) with the property's
                // default.
                builder.encodeDefaults = true
                builder.coerceInputValues = true
                Unit
            }

            26 -> {
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }

            27 -> {
                val collection = p1 as List<Any?>
                // True for an empty list, so a caller can tell whether any elements arrived.
                collection.isEmpty()
            }

            28 -> {
                p1 as StatusEvent?
                Unit
            }

            else -> {
                p1 as Throwable?
                Unit
            }
        }
}
