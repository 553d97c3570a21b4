package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

class RenewSecretCodeCallback(
    val session: SignInSessionNative,
    val continuation: SessionContinuation
) {
    fun onRenewSecretCodeResult(
        result: ResultNative,
        secretCodeOptions: SecretCodeOptions2?
    ) {
        session.logger.debug(
            SignInSessionNative.TAG,
            "renewSecretCode native: $result, options: $secretCodeOptions"
        )
        // Removed from pending callbacks before resuming, so the session no longer holds it.
        session.pendingCallbacks.remove(this)
        // Always resumes with success; a failed native result travels inside the returned object.
        continuation.resumeWith(Result.success(RenewSecretCodeResult(result, secretCodeOptions)))
    }
}
