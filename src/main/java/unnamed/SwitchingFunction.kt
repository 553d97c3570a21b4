package unnamed

import android.animation.Animator

import androidx.compose.foundation.gestures.ᔇ
import androidx.compose.foundation.gestures.ᒽ
import androidx.compose.foundation.gestures.ᐡ
import androidx.compose.foundation.gestures.ı
import androidx.compose.foundation.gestures.ᵋ
import androidx.compose.foundation.gestures.Draggable2DElement
import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerValue
import androidx.compose.material.ᒽ
import androidx.compose.material.ᔈ
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.DrawerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Velocity
import androidx.recyclerview.widget.RecyclerView

import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

import kotlin.coroutines.CoroutineContext

import kotlinx.serialization.json.JsonBuilder

/**
 * Each kind selects one fixed body; any kind above 28 falls through to the context-element branch.
 */
public class SwitchingFunction(val kind: Int) : Function1<Any?, Any?> {

  override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        // Passing the interface cast is not enough: dispatch needs the Impl class, or a
        // ClassCastException is thrown.
        p1 as CoroutineBootstrapperScope
        (p1 as CoroutineBootstrapperScopeImpl).dispatch(BootstrapAction)
        return Unit
      }
      1 -> {
        // The parser accepts non-strict input and skips unknown keys, and null properties are left
        // out when encoding.
        p1 as JsonBuilder
        p1.isLenient = true
        p1.ignoreUnknownKeys = true
        p1.explicitNulls = false
        return Unit
      }
      2 -> return DefaultSingleRowTopAppBarOverride.ᐟ(p1 as SemanticsPropertyReceiver)
      3 -> return DefaultTwoRowsTopAppBarOverride.ᐟ(p1 as SemanticsPropertyReceiver)
      4 -> {
        p1 as Animator
        // The animator is not used; maxBitmapWidth is read and its value discarded.
        DetailsContainerFrame.maxBitmapWidth
        return Unit
      }
      5 -> return DismissState.ᐡ(p1 as DismissValue)
      6 -> return (p1 as CategoryKey).value
      7 -> return (p1 as WebAccountEntity).isActive()
      8 -> return (p1 as String).ﹼ().toString()
      9 -> return (p1 as String).ˁ()
      10 -> {
        p1 as RecyclerView.ViewHolder
        // Every view holder gets false, whatever its state.
        return false
      }
      11 -> {
        p1 as Int
        return Unit
      }
      12 -> return (p1 as Offset).ᔇ()
      13 -> return (p1 as Offset).ᒽ()
      14 -> return (p1 as Offset).ᐡ()
      15 -> return (p1 as Offset).ı()
      16 -> return (p1 as PointerInputChange).ᵋ()
      17 -> return Draggable2DElement.難經本義(p1 as PointerInputChange)
      18 -> return Draggable2DKt.難經本義(p1 as Offset)
      19 -> return Draggable2DKt.`יּ`(p1 as Velocity)
      20 -> return DraggableElement.難經本義(p1 as PointerInputChange)
      21 -> return (p1 as BottomDrawerValue).ᒽ()
      22 -> return (p1 as DrawerValue).ᔈ()
      23 -> return DrawerState.`יִ`(p1 as androidx.compose.material3.DrawerValue)
      24 -> return androidx.compose.material.DrawerState.`יִ`(p1 as DrawerValue)
      25 -> return DrawerState.難經本義(p1 as Float)
      26 -> return (p1 as List<*>).isNotEmpty()
      27 -> {
        p1 as Long
        // The Long argument is ignored; the result is always built from 36.
        return ValueFactory.create(36)
      }
      28 -> {
        p1 as Boolean
        return Unit
      }
      else -> {
        val element = p1 as CoroutineContext.Element
        // Elements of any other type give null rather than throwing.
        return element as? CustomContextElement
      }
    }
  }
}
