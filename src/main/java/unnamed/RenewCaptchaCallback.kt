/*
 * Bridges a native captcha renewal callback back into a suspended coroutine. The object sits in a
 * session's listener list. When the native side reports, onCaptchaRenewed logs the result, removes
 * itself from that same list, and resumes continuation with the result and data wrapped in
 * NativeResult.
 */
package unnamed

import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.session.AccountExistenceSessionNative
import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.myk.core.session.SignUpSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.Continuation

/** Resumes [continuation] once a session reports a renewed captcha; [variant] selects the session type. */
class RenewCaptchaCallback(val context: NativeContext, val continuation: Continuation<NativeResult>, val variant: Int) {
    /**
     * context must be the session type that matches variant: 0 is account existence, 1 is sign in,
     * and any other value is sign up. A mismatch makes the cast throw ClassCastException. Removal
     * comes before resuming, so the session no longer holds this callback when the caller
     * continues.
     */
    fun onCaptchaRenewed(result: ResultNative, data: ByteArray?) {
        when (this.variant) {
            0 -> {
                val session: AccountExistenceSessionNative = this.context as AccountExistenceSessionNative
                WrappersLogger.logDebug(
                    AccountExistenceSessionNative.TAG,
                    "renewCaptcha::onCaptchaRenewed result: $result"
                )
                session.captchaListeners.remove(this)
                this.continuation.resumeWith(Result.success(NativeResult(result, data)))
            }

            1 -> {
                val session: SignInSessionNative = this.context as SignInSessionNative
                WrappersLogger.logDebug(
                    SignInSessionNative.TAG,
                    "renewCaptcha result: $result"
                )
                session.captchaRenewListeners.remove(this)
                this.continuation.resumeWith(Result.success(NativeResult(result, data)))
            }

            else -> {
                val session: SignUpSessionNative = this.context as SignUpSessionNative
                WrappersLogger.logDebug(
                    SignUpSessionNative.TAG,
                    "renewCaptcha::onCaptchaRenewed native: $result"
                )
                session.captchaRenewListeners.remove(this)
                this.continuation.resumeWith(Result.success(NativeResult(result, data)))
            }
        }
    }
}
