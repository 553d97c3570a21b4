package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import java.util.concurrent.atomic.AtomicBoolean

// Runs the single-argument function selected by kind.
class FunctionDispatcher5(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {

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





      11 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // Exposes test tags as resource ids for this node and its descendants.
        receiver.testTagsAsResourceId = true
        return Unit
      }

      // R8's merged library kinds (compose list/sheet helpers, kodein android bindings) are
      // dropped; other kinds do nothing.
      else -> {
        return Unit
      }


















    }
  }
}
