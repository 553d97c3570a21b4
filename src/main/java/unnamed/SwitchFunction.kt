/*
 * Packs many unrelated one-argument lambdas into one Function1, selected by mode. Each branch
 * casts the argument to the type it expects, then forwards it to a static helper or acts on it
 * directly. Branches 0 to 28 are listed, and any other mode takes the last branch. A mismatched
 * argument throws ClassCastException, while the two nullable casts at the end also accept null.
 */
package unnamed

import android.widget.Toast
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.gestures.TransformableKt
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextFieldKeyInputKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerStateImpl
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KTypeProjection

class SwitchFunction(val mode: Int) : Function1<Any?, Any?> {

    /**
     * The owner argument selects mode 27, which maps every KTypeProjection to the string "*".
     */
    constructor(owner: ProjectionOwner) : this(27)

    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> TextFieldKeyInput.ᐟ(value as TextFieldValue)
        1 -> TextFieldKeyInputKt.難經本義(value as TextFieldValue)
        2 -> TextFieldScrollerPosition.`יִ`(value as List<*>)
        3 -> TextFieldSelectionManager.難經本義(value as TextFieldValue)
        4 -> TextFieldSelectionState.ᵀ(value as Rect)
        // The only branch that forwards its argument without a cast.
        5 -> TextFieldValue.`יִ`(value)
        6 -> TextKt.ᴸ(value as TextLayoutResult)
        // Modes 7, 9 and 11 call androidx.compose.material.TextKt, while 6, 8, 10 and 12 call the
        // imported material3 TextKt, so the same class name points to two packages.
        7 -> androidx.compose.material.TextKt.難經本義(value as TextLayoutResult)
        8 -> TextKt.ᵀ(value as TextLayoutResult)
        9 -> androidx.compose.material.TextKt.`יּ`(value as TextLayoutResult)
        10 -> TextKt.ᔇ(value as TextLayoutResult)
        11 -> androidx.compose.material.TextKt.ᗮ(value as TextLayoutResult)
        12 -> TextKt.ᐡ(value as TextLayoutResult)
        13 -> TextLinkScope.ᴶ(value as AnnotatedString.Range<*>)
        14 -> TextLinkScope.`יִ`(value as SemanticsPropertyReceiver)
        15 -> TimePickerKt.難經本義(value as SemanticsPropertyReceiver)
        16 -> TimePickerKt.Ꭵ(value as SemanticsPropertyReceiver)
        17 -> TimePickerKt.ᴸ(value as SemanticsPropertyReceiver)
        18 -> TimePickerKt.ﹾ(value as SemanticsPropertyReceiver)
        19 -> TimePickerStateImpl.Companion.`יִ`(value as List<*>)
        20 -> {
            (value as Toast).cancel()
            true
        }
        21 -> TopAppBarState.`יִ`(value as List<*>)
        22 -> TransactorKt.難經本義(value as SQLiteStatement)
        23 -> TransformableKt.難經本義(value as Offset)
        24 -> TransitionKt.ᒽ(value as SeekableTransitionState<*>)
        25 -> TransitionKt.ᐪ(value as Function0<*>)
        26 -> TriggerBasedInvalidationTracker.`יּ`(value as SQLiteStatement)
        27 -> {
            value as KTypeProjection
            "*"
        }
        28 -> {
            value as EventPayload?
            Unit
        }
        else -> {
            // Like mode 28, this only checks the type and returns Unit, so null or a matching
            // payload is accepted and anything else throws.
            value as ResultPayload?
            Unit
        }
    }
}
