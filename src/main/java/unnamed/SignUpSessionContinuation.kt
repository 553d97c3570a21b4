/*
 * Bridges a sign-up callback to a suspended coroutine: it logs the result, removes itself from the
 * wrapper's sign-up listeners, then resumes the waiting continuation.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SignUpSessionContinuation(
    val sessionWrapper: MykSessionWrapper,
    val continuation: CancellableContinuation<SignUpResult>,
) {

    fun onResult(result: SignUpResult) {
        WrappersLogger.logDebug(MykSessionWrapper.TAG, "createSignUpSession result: $result")
        sessionWrapper.signUpListeners.remove(this)
        continuation.resume(result)
    }
}
