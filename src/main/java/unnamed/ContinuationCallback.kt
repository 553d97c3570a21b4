/*
 * Resumes a coroutine once. Kind 0 resumes with item as the success value, and other kinds resume
 * with item as the Throwable failure; a continuation that has already completed is left untouched.
 */
package unnamed

import kotlin.Result

class ContinuationCallback(val continuation: kotlinx.coroutines.CancellableContinuation<Any?>, val kind: Int) : ResultCallback3, NativeRequestCallback {
  override fun onResult(item: Any?) {
    when (kind) {
      0 -> if (!continuation.isCompleted) {
        continuation.resumeWith(Result.success(item))
      }
      else -> {
        val error = item as Throwable?
        if (!continuation.isCompleted) {
          continuation.resumeWith(Result.failure(error!!))
        }
      }
    }
  }
}
