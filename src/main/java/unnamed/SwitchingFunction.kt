/*
 * Function1 that dispatches on kind to one of several small bodies: configuring a JSON builder,
 * reading a name, an active flag or list non-emptiness, or returning a fixed value.
 */
package unnamed

import android.animation.Animator

import androidx.recyclerview.widget.RecyclerView

import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

import kotlin.coroutines.CoroutineContext

import kotlinx.serialization.json.JsonBuilder

/**
 * Each kind selects one fixed body; any other kind does nothing.
 */
public class SwitchingFunction(val kind: Int) : Function1<Any?, Any?> {

  /**
   * Each branch casts p1 first, so an argument of the wrong type throws ClassCastException.
   */
  override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      1 -> {
        p1 as JsonBuilder
        p1.isLenient = true
        p1.ignoreUnknownKeys = true
        // Lenient parsing, unknown keys skipped, and null properties omitted when encoding.
        p1.explicitNulls = false
        return Unit
      }
      4 -> {
        p1 as Animator
        DetailsContainerFrame.maxBitmapWidth
        return Unit
      }
      6 -> return (p1 as CategoryKey).name
      7 -> return (p1 as WebAccountEntity).isActive()
      10 -> {
        p1 as RecyclerView.ViewHolder
        return false
      }
      11 -> {
        p1 as Int
        return Unit
      }
      26 -> return (p1 as List<*>).isNotEmpty()
      28 -> {
        p1 as Boolean
        return Unit
      }
      else -> return Unit
    }
  }
}
