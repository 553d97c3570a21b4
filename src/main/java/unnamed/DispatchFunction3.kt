/*
 * Maps one untyped argument to one of thirty branches, chosen by an integer fixed at construction,
 * so a single class can stand in for many different one-argument functions. Each call casts the
 * argument to the type its branch expects and then either forwards it to a static helper or
 * computes a value in place. An argument of the wrong type fails at the cast with an exception.
 * The selector is never range-checked, so any value other than 0 to 28 falls through to the last
 * branch.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.SwipeableKt
import androidx.compose.material.SwipeableState
import androidx.compose.material.SwitchKt
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TabIndicatorOffsetNode
import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfoDao_Impl

import com.dorrarex.platform.components.myk.auth.sso.di.SsoDiConnectionModule

import org.kodein.di.bindings.NoArgBindingDI

/**
 * The selector is immutable, so an instance always takes the same branch; for example,
 * DispatchFunction3(3) turns every CharSequence it gets into a String.
 */
class DispatchFunction3(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        // Selectors 0 and 1 differ only in which binding provider receives the cast DI context.
        0 -> SsoDiConnectionModule.provideFirstBinding(p1 as NoArgBindingDI<*>)
        1 -> SsoDiConnectionModule.provideSecondBinding(p1 as NoArgBindingDI<*>)
        // Blank input is padded to at least four spaces, anything else gets a four-space indent
        2 -> (p1 as String).run { if (isBlank()) (if (length < 4) "    " else this) else "    $this" }
        // A StringBuilder holding "ab" comes back as the String "ab"; a null argument fails the
        // cast.
        3 -> (p1 as CharSequence).toString()
        4 -> SuspendAnimationKt.ᔇ(p1 as AnimationScope<*, *>)
        5 -> SuspendAnimationKt.`יּ`(p1 as AnimationScope<*, *>)
        6 -> SuspendAnimationKt.ᐡ(p1 as AnimationScope<*, *>)
        7 -> SwipeToDismissBoxKt.難經本義(p1 as SwipeToDismissBoxValue)
        8 -> SwipeToDismissBoxKt.ᒽ(p1 as SwipeToDismissBoxValue)
        9 -> SwipeToDismissBoxKt.ᐟ(p1 as SwipeToDismissBoxValue)
        10 -> SwipeToDismissBoxState.難經本義(p1 as SwipeToDismissBoxValue)
        11 -> SwipeToDismissKt.難經本義(p1 as DismissValue)
        12 -> SwipeToDismissKt.`יִ`(p1 as DismissDirection)
        // Selectors 13 to 15 pass the argument through without any cast, so any value, including
        // null, reaches the helper.
        13 -> SwipeableKt.難經本義(p1)
        14 -> SwipeableKt.`יִ`(p1)
        15 -> SwipeableState.`יּ`(p1)
        // The Float cast unboxes the argument, so an Integer or a null is rejected here rather
        // than converted.
        16 -> SwitchKt.`יִ`(p1 as Float)
        17 -> SystemIdInfoDao_Impl.`יּ`(p1 as SQLiteConnection)
        18 -> TabIndicatorOffsetNode.難經本義(p1 as Placeable.PlacementScope)
        19 -> TargetedFlingBehaviorKt.難經本義(p1 as Float)
        20 -> TextFieldKeyEventHandler.`יִ`(p1 as SelectionMovementDeletionContext)
        21 -> TextFieldKeyEventHandler.難經本義(p1 as SelectionMovementDeletionContext)
        22 -> TextFieldKeyInput.ᗮ(p1 as TextFieldPreparedSelection)
        23 -> TextFieldKeyInput.ᐪ(p1 as TextFieldPreparedSelection)
        24 -> TextFieldKeyInput.`יִ`(p1 as TextFieldPreparedSelection)
        25 -> TextFieldKeyInput.ᒽ(p1 as TextFieldPreparedSelection)
        26 -> TextFieldKeyInput.ᔈ(p1 as TextFieldPreparedSelection)
        27 -> TextFieldKeyInput.ᔇ(p1 as TextFieldPreparedSelection)
        // Selector 28 is the last explicit branch; the else below catches 29 and any out-of-range
        // value such as -1.
        28 -> TextFieldKeyInput.難經本義(p1 as TextFieldPreparedSelection)
        else -> TextFieldKeyInput.ᐡ(p1 as TextFieldPreparedSelection)
    }
}
