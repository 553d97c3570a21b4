/*
 * Bridges the wrapper's sign-in callback into a suspended coroutine. It logs the result with its
 * captcha services, unregisters itself from signInListeners, then resumes the continuation with
 * success.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import kotlinx.coroutines.CancellableContinuation

internal class SignInSessionCallback(
    val sessionWrapper: MykSessionWrapper,
    val continuation: CancellableContinuation<SignInSessionResult>
) {
    fun onSignInSessionCreated(result: SignInSessionResult) {
        WrappersLogger.logDebug(
            MykSessionWrapper.TAG, "createSignInSession result: $result, captcha types: ${result.captchaServices}"
        )
        // Removal comes before resuming because resuming an already-resumed
        // CancellableContinuation throws IllegalStateException.
        sessionWrapper.signInListeners.remove(this)
        continuation.resumeWith(Result.success(result))
    }
}
