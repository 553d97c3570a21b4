package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// Runs the single-argument function selected by kind.
class FunctionDispatcher5(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {

      // Kinds 4 and 6 log under the MAIN_SCREEN_ tag and return Unit. The received error or result
      // itself is never logged.
      4 -> {
        val error = p1 as Throwable
        logMessage(classTag = "MAIN_SCREEN_", methodName = "entityTypeSelected",
            message = "Failed to load list")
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
      // dropped, and so are kinds 1, 2, 3 and 5, which nothing builds and whose argument types
      // exist nowhere; other kinds do nothing.
      else -> {
        return Unit
      }


















    }
  }
}

/** Logs [message] under [classTag] with the method it comes from. */
internal fun logMessage(classTag: String, methodName: String, message: String) {
  android.util.Log.d(classTag, "$methodName: $message")
}
