/*
 * Turns a native result callback into the resumption of a coroutine that waits for a
 * DisTokenOutcome. With kind 0, onResult unregisters itself and resumes with a DisTokenError;
 * other kinds do nothing.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykDisTokenRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.models.MykDisTokenResult.ResultCode
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class DisTokenCallback(
    val repository: MykDisTokenRepositoryImpl,
    val continuation: CancellableContinuation<DisTokenOutcome>,
    val kind: Int,
) {

    fun onResult(error: ResultNative) {
        when (kind) {
            0 -> {
                // Removing the listener first stops later callbacks from resuming the same
                // continuation twice, which would throw.
                repository.native.removeListener(this)
                val errorResult = DisTokenError(
                    if (error == ResultNative.AlreadyDone) {
                        ResultCode.AlreadyDone
                    } else {
                        ResultCode.GeneralError
                    })
                continuation.resumeWith(Result.success(errorResult))
            }
            else -> return
        }
    }
}
