/*
 * A one-argument function whose behaviour is chosen by the integer which: the argument is cast to
 * the type the chosen branch expects and is passed on with the shared ref.
 */
package unnamed

import androidx.compose.foundation.layout.ᐟ
import androidx.compose.foundation.layout.ᐡ
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavGraphNavigator
import androidx.room.AmbiguousColumnResolver
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.難經本義
import kotlin.jvm.internal.Ref

/** Forwards its argument together with [ref] to the callback selected by [which]. */
class ForwardingFunction1(
  val ref: Ref.ObjectRef<Any?>,
  val which: Int,
) : Function1<Any?, Any?> {

  /**
   * Values 0 to 3 pick fixed branches, and any other value, including a negative one, falls to the
   * JsonElement branch. A null or mismatched argument, such as a String with which = 1, makes the
   * cast throw.
   */
  override fun invoke(p: Any?): Any? =
    when (which) {
      0 -> AmbiguousColumnResolver.`יּ`(ref, p as List<*>)
      1 -> ᐡ(ref, p as Placeable)
      2 -> ᐟ(ref, p as Placeable)
      3 -> NavGraphNavigator.`יּ`(ref, p as String)
      else -> 難經本義(ref, p as JsonElement)
    }
}
