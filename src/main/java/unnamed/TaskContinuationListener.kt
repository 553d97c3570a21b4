/*
 * Adapts a Play services Task to a suspended coroutine. onComplete resumes with the task's result,
 * cancels on a canceled task, or resumes with its exception. The Throwable onFailure resumes
 * normally with a failed Result as the value, while the Exception onFailure resumes the
 * continuation exceptionally.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskContinuationListener(val continuation: CancellableContinuation<Any?>, val callbackType: Int) : OnCompleteListener<Any?>, OnFailureListener, FailureCallback {
    override fun onComplete(task: Task<Any?>) {
        val exception = task.getException()
        val cont = this.continuation
        // The exception is checked first; only a task without one is tested for cancellation.
        if (exception == null) {
            if (!task.isCanceled()) {
                cont.resumeWith(Result.success(task.result))
            } else {
                cont.cancel(null)
            }
        } else {
            cont.resumeWith(Result.failure(exception))
        }
    }

    override fun onFailure(e: Throwable) {
        // The continuation resumes normally, carrying the failure as its value
        when (this.callbackType) {
            // Kind 2 only adds logging; the value resumed is the same as for other kinds.
            2 -> {
                Logger.log("completeUpdate. failure: $e")
                this.continuation.resumeWith(Result.success<Any?>(Result.failure<Any?>(e)))
            }
            else -> this.continuation.resumeWith(Result.success<Any?>(Result.failure<Any?>(e)))
        }
    }

    override fun onFailure(e: Exception) {
        this.continuation.resumeWith(Result.failure(e))
    }
}
