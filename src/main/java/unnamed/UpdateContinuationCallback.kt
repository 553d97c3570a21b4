/*
 * Resumes an AwaitContinuation from task callbacks. Environment 0 passes a success result through
 * unchanged. Other environments require Unit, log, and resume with a wrapped
 * UpdateOutcome.SUCCESS.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

class UpdateContinuationCallback(
    val continuation: AwaitContinuation,
    val environment: Int
) : OnSuccessListener<Any?>, FailureCallback, UpdateCallback {

    override fun onSuccess(result: Any?) {
        when (environment) {
            0 -> continuation.resumeWith(Result.success(result))
            else -> {
                result as Unit
                LoggerQueue.middle("completeUpdate. success.")
                continuation.resumeWith(Result.success(Result.success(UpdateOutcome.SUCCESS)))
            }
        }
    }

    override fun onFailure(exception: Throwable) {
        // In every environment a failure resumes as Result.success(Result.failure(e)), so in
        // environment 0 the caller gets a bare value on success but a Result on failure.
        LoggerQueue.middle("getAppUpdateInfo. $exception")
        // the failure is delivered as a value, not thrown into the continuation
        continuation.resumeWith(Result.success(Result.failure<Any?>(exception)))
    }
}
