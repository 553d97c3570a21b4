package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import kotlin.coroutines.Continuation

/** Resumes [continuation] with the session's answer to a sent secret code. */
class SecretCodeCallback(
    val session: SignInSessionNative,
    val continuation: Continuation<NativeResultHolder>
) {
    fun onResult(result: NativeResultHolder) {
        WrappersLogger.logDebug(SignInSessionNative.TAG, "signInWithSecretCode result: ${result.result}")
        session.secretCodeListeners.remove(this)
        continuation.resumeWith(Result.success(result))
    }
}
