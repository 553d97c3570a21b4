// Stand-in for the native sign-in session (libnative): checks the e-mail and password against
// the accounts that CloudAccountBook holds and answers through the session's own callbacks, as
// the native library does: onSuccess with a token, onCredentialsError, onSecretCodeRequired for
// an account with a second factor (then onSecretCodeAccepted or onSecretCodeError), and
// onCaptchaError (a text captcha) for an account that had a wrong password, whose picture
// renewCaptcha draws (a PNG of the text). Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.session

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(SignInSessionNative::class)
class ShadowSignInSessionNative {

    @RealObject
    private lateinit var session: SignInSessionNative

    /** The e-mail whose secret code this session waits for, and the tries left. */
    private var pending: String? = null
    private var triesLeft = 0
    private var captchaAnswer: String? = null

    @Implementation
    protected fun init(locatorPtr: Long, sessionPtr: Long) = Unit

    @Implementation
    protected fun close() = Unit

    @Implementation
    protected fun loginAccountNative2(email: String, password: String, captcha: String, captchaType: String): Int {
        if (email in CloudAccountBook.captchaDue) {
            if (captcha.isEmpty()) {
                call("onCaptchaError", int(ResultNative.CaptchaRequired.code), captchaServices())
                return ResultNative.OK.code
            }
            if (captcha != captchaAnswer) {
                call("onCaptchaError", int(ResultNative.WrongCaptchaResponse.code), captchaServices())
                return ResultNative.OK.code
            }
            CloudAccountBook.captchaDue.remove(email)
        }
        when {
            !CloudAccountBook.accepts(email, password) -> {
                if (CloudAccountBook.exists(email)) CloudAccountBook.captchaDue.add(email)
                call("onCredentialsError", int(ResultNative.BadCredentials.code))
            }
            email in CloudAccountBook.secondFactor -> {
                pending = email
                triesLeft = TRIES
                val code = CloudAccountBook.sendCode(email)
                val now = System.currentTimeMillis()
                call("onSecretCodeRequired", str(MASKED), long(now + EXPIRES_MS), long(now + RENEW_MS), int(code.length),
                    int(triesLeft), str("Email"), ClassParameter.from(Array<String>::class.java, arrayOf("Email")))
            }
            else -> call("onSuccess", str(CloudAccountBook.issue(email)))
        }
        return ResultNative.OK.code
    }

    @Implementation
    protected fun renewCaptchaNative(): Int {
        val text = CloudAccountBook.newCaptcha()
        captchaAnswer = text
        call("onCaptchaRenewed", ClassParameter.from(ByteArray::class.java, CloudAccountBook.picture(text)))
        return ResultNative.OK.code
    }

    @Implementation
    protected fun renewSecretCodeNative(): Int {
        val email = pending ?: return ResultNative.InvalidState.code
        val code = CloudAccountBook.sendCode(email)
        val now = System.currentTimeMillis()
        call("onSecretCodeRenewed", str(MASKED), long(now + EXPIRES_MS), long(now + RENEW_MS), int(code.length), int(triesLeft))
        return ResultNative.OK.code
    }

    @Implementation
    protected fun sendSecretCodeNative(secretCode: String): Int {
        val email = pending ?: return ResultNative.InvalidState.code
        when {
            CloudAccountBook.sentCodes[email] == secretCode -> {
                pending = null
                CloudAccountBook.sentCodes.remove(email)
                call("onSecretCodeAccepted", str(CloudAccountBook.issue(email)))
            }
            --triesLeft <= 0 -> {
                pending = null
                call("onSecretCodeError", int(ResultNative.SecretCodeAttemptsExceeded.code))
            }
            else -> call("onSecretCodeError", int(ResultNative.WrongSecretCode.code))
        }
        return ResultNative.OK.code
    }

    private fun captchaServices() = ClassParameter.from(
        Array<CaptchaServiceInternalNative>::class.java,
        arrayOf(CaptchaServiceInternalNative(CaptchaServiceTypeNative.TextImage.type, null))
    )

    private fun call(method: String, vararg args: ClassParameter<*>) {
        ReflectionHelpers.callInstanceMethod<Unit>(session, method, *args)
    }

    private fun int(value: Int) = ClassParameter.from(Int::class.javaPrimitiveType, value)
    private fun long(value: Long) = ClassParameter.from(Long::class.javaPrimitiveType, value)
    private fun str(value: String) = ClassParameter.from(String::class.java, value)

    private companion object {
        const val TRIES = 3
        const val MASKED = "a***@***"
        const val EXPIRES_MS = 5 * 60_000L
        const val RENEW_MS = 60_000L
    }
}
