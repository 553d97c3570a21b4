// Stand-in for the native sign-in session (libnative): checks the e-mail and password against
// the accounts that CloudAccountBook holds and answers through the session's own callbacks, as
// the native library does (onSuccess with a token, or onCredentialsError). No captcha and no
// second factor are asked. Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.session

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

    @Implementation
    protected fun init(locatorPtr: Long, sessionPtr: Long) = Unit

    @Implementation
    protected fun loginAccountNative2(email: String, password: String, captcha: String, captchaType: String): Int {
        val token = CloudAccountBook.signIn(email, password)
        if (token != null) {
            ReflectionHelpers.callInstanceMethod<Unit>(session, "onSuccess", ClassParameter.from(String::class.java, token))
        } else {
            ReflectionHelpers.callInstanceMethod<Unit>(
                session, "onCredentialsError", ClassParameter.from(Int::class.javaPrimitiveType, ResultNative.BadCredentials.code)
            )
        }
        return ResultNative.OK.code
    }

    /** Nothing asks for a captcha or a secret code, so there is none to renew or check. */
    @Implementation
    protected fun renewCaptchaNative(): Int = ResultNative.InvalidState.code

    @Implementation
    protected fun renewSecretCodeNative(): Int = ResultNative.InvalidState.code

    @Implementation
    protected fun sendSecretCodeNative(secretCode: String): Int = ResultNative.InvalidState.code
}
