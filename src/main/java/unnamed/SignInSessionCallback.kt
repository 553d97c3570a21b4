package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger

class SignInSessionCallback(
    val sessionWrapper: MykSessionWrapper,
    val continuation: SignInContinuation<SignInSessionResult>
) {
    fun onSignInSessionCreated(result: SignInSessionResult) {
        WrappersLogger.instance.logDebug(
            MykSessionWrapper.TAG, "createSignInSession result: $result, captcha types: ${result.captchaTypes}"
        )
        // The callback is unregistered before resuming, so the listener set no longer holds it
        // when the continuation runs.
        sessionWrapper.signInListeners.remove(this)
        continuation.resumeWith(Result.success(result))
    }
}
