/*
 * A drag callback that casts its arguments to a PointerInputChange and a Float delta. It forwards
 * them, with the shared offset reference, to one of two handlers chosen by kind.
 */
package unnamed

import androidx.compose.material.ᴸ
import androidx.compose.material3.ﾟ
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class SliderDragHandler(val offsetRef: Ref.FloatRef, val kind: Int) : Function2<Any?, Any?, Any?> {

  override fun invoke(pointerInputChange: Any?, delta: Any?): Any? {
    val change = pointerInputChange as PointerInputChange
    val floatValue = delta as Float
    return when (kind) {
      0 ->
        ﾟ(offsetRef, change, floatValue)
      else ->
        ᴸ(offsetRef, change, floatValue)
    }
  }
}
