package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger

class CaptchaSignInCallback(
    val signInSession: SignInSessionNative,
    val continuation: ResultContinuation<NativeResultHolder>
) {
    fun onSignInResult(twoFactorResult: NativeResultHolder) {
        val sisn = signInSession
        val logger: WrappersLogger = sisn.logger
        logger.logDebug(
            SignInSessionNative.TAG,
            "signInWithCaptcha result: $twoFactorResult"
        )
        // The callback unregisters from the session before resuming, so it gets no further sign-in
        // results once the continuation has its value.
        sisn.signInListeners.remove(this)
        continuation.resumeWith(Result.success(twoFactorResult))
    }

}
