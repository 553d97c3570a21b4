/*
 * Turns a captcha sign-in result into the resumption of a suspended coroutine. It logs the result,
 * removes itself from the session's listeners and resumes the continuation.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import kotlin.coroutines.Continuation

class CaptchaSignInCallback(
    val session: SignInSessionNative,
    val continuation: Continuation<NativeResultHolder>
) {
    fun onSignInResult(twoFactorResult: NativeResultHolder) {
        val sisn = session
        WrappersLogger.logDebug(
            SignInSessionNative.TAG,
            "signInWithCaptcha result: $twoFactorResult"
        )
        // Removing itself before resuming keeps later results away from this callback, because a
        // continuation can be resumed only once.
        sisn.signInListeners.remove(this)
        continuation.resumeWith(Result.success(twoFactorResult))
    }

}
