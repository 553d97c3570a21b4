package unnamed

import androidx.compose.material.ListItemKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import java.util.concurrent.atomic.AtomicBoolean
import org.kodein.di.DI
import org.kodein.di.android.ModuleKt
import org.kodein.di.bindings.NoArgBindingDI
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

// Runs the single-argument function selected by kind.
class FunctionDispatcher5(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        return ListItemKt.`יִ`(p1 as SemanticsPropertyReceiver)
      }

      // Kinds 1 and 2 return true only while the effect's handled flag is still unset.
      1 -> {
        val effect = p1 as ForceMessageEffect
        return !(effect.handled as AtomicBoolean).get()
      }

      2 -> {
        val effect = p1 as ForceTextEffect
        return !(effect.handled as AtomicBoolean).get()
      }

      3 -> {
        val header = p1 as CatHeaderHeight
        return header.item.id
      }

      // Kinds 4 to 6 log under the MAIN_SCREEN_ tag and return Unit. The received error or result
      // itself is never logged.
      4 -> {
        val error = p1 as Throwable
        logMessage(classTag = "MAIN_SCREEN_", methodName = "entityTypeSelected",
            message = "Failed to load list")
        return Unit
      }

      5 -> {
        val decResult = p1 as DecResult
        logMessage(classTag = "MAIN_SCREEN_", methodName = "insecureRepo::refreshResult()",
            message = "Update password check data after sync: OK")
        return Unit
      }

      6 -> {
        val error = p1 as Throwable
        logMessage(classTag = "MAIN_SCREEN_", methodName = "insecureRepo::refreshResult()",
            message = "Update password check data after sync: FAILED")
        return Unit
      }

      7 -> {
        return ModalBottomSheetKt.ᒽ(p1 as SheetValue)
      }

      8 -> {
        return androidx.compose.material.ModalBottomSheetKt.ᔈ(p1 as ModalBottomSheetValue)
      }

      9 -> {
        return ModalBottomSheetState.`יִ`(p1 as ModalBottomSheetValue)
      }

      10 -> {
        return ModalWideNavigationRailState.難經本義(p1 as Float)
      }

      11 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // Exposes test tags as resource ids for this node and its descendants.
        receiver.testTagsAsResourceId = true
        return Unit
      }

      // Kinds 12 to 28 and the else branch each pass a binding context to a ModuleKt function.
      // Only kind 21 receives a DI.Builder. Any kind above 28 or below 0 takes the else branch.
      12 -> {
        return ModuleKt.ᔊ(p1 as NoArgBindingDI)
      }

      13 -> {
        return ModuleKt.ﻧ(p1 as NoArgBindingDI)
      }

      14 -> {
        return ModuleKt.ᐢ(p1 as NoArgBindingDI)
      }

      15 -> {
        return ModuleKt.ᐤ(p1 as NoArgBindingDI)
      }

      16 -> {
        return ModuleKt.難經本義(p1 as NoArgBindingDI)
      }

      17 -> {
        return ModuleKt.ᵌ(p1 as NoArgBindingDI)
      }

      18 -> {
        return ModuleKt.ᵄ(p1 as NoArgBindingDI)
      }

      19 -> {
        return ModuleKt.ˀ(p1 as NoArgBindingDI)
      }

      20 -> {
        return ModuleKt.ᗮ(p1 as NoArgBindingDI)
      }

      21 -> {
        return ModuleKt.ۦ(p1 as DI.Builder)
      }

      22 -> {
        return ModuleKt.ˣ(p1 as NoArgBindingDI)
      }

      23 -> {
        return ModuleKt.`יּ`(p1 as NoArgBindingDI)
      }

      24 -> {
        return ModuleKt.ᔅ(p1 as NoArgBindingDI)
      }

      25 -> {
        return ModuleKt.ᒽ(p1 as NoArgBindingDI)
      }

      26 -> {
        return ModuleKt.ʺ(p1 as NoArgBindingDI)
      }

      27 -> {
        return ModuleKt.ᕑ(p1 as NoArgBindingDI)
      }

      28 -> {
        return ModuleKt.ᵙ(p1 as NoArgBindingDI)
      }

      else -> {
        return ModuleKt.ᴶ(p1 as NoArgBindingDI)
      }
    }
  }
}
