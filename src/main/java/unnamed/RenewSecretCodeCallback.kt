/*
 * Bridges a native renew-secret-code callback back into a suspended coroutine, wrapping the native
 * result and options as one SecretCodeRenewResult.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.Continuation

class RenewSecretCodeCallback(
    val session: SignInSessionNative,
    val continuation: Continuation<SecretCodeRenewResult>
) {
    fun onRenewSecretCodeResult(
        result: ResultNative,
        secretCodeOptions: SecretCodeOptions2?
    ) {
        WrappersLogger.logDebug(
            SignInSessionNative.TAG,
            "renewSecretCode native: $result, options: $secretCodeOptions"
        )
        // Unregisters itself from the session before resuming. The continuation always resumes
        // with success, even when options is null, so callers must inspect the native result
        // themselves.
        session.renewSecretCodeListeners.remove(this)
        continuation.resumeWith(Result.success(SecretCodeRenewResult(result, secretCodeOptions)))
    }
}
