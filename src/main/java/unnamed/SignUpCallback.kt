package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.SignUpSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import kotlin.coroutines.Continuation

/** Resumes [continuation] with the sign-up session's result. */
class SignUpCallback(
    val session: SignUpSessionNative,
    val continuation: Continuation<NativeResultHolder>
) {
    fun onSignUpResult(result: NativeResultHolder) {
        WrappersLogger.logDebug(SignUpSessionNative.TAG, "onSignUpResult: ${result.result}")
        session.signUpListeners.remove(this)
        continuation.resumeWith(Result.success(result))
    }
}
