// Stand-in for the native sign-up session (libnative): creates the account in CloudAccountBook
// and answers through the session's own callbacks (onSuccess with a token, or onError when the
// e-mail is taken). No captcha is asked. Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.session

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(SignUpSessionNative::class)
class ShadowSignUpSessionNative {

    @RealObject
    private lateinit var session: SignUpSessionNative

    @Implementation
    protected fun init(sessionPtr: Long, locatorPointer: Long) = Unit

    @Implementation
    protected fun createAccountNative2(
        email: String, password: String, countryCode: String, locale: String, adCompliance: Boolean,
        termsAccepted: Boolean, regionSelected: Boolean, passwordGenerated: Boolean, captcha: String, captchaType: String,
    ): Int {
        if (CloudAccountBook.create(email, password)) {
            ReflectionHelpers.callInstanceMethod<Unit>(
                session, "onSuccess", ClassParameter.from(String::class.java, CloudAccountBook.issue(email))
            )
        } else {
            ReflectionHelpers.callInstanceMethod<Unit>(
                session, "onError", ClassParameter.from(Int::class.javaPrimitiveType, ResultNative.EmailAlreadyExist.code)
            )
        }
        return ResultNative.OK.code
    }

    @Implementation
    protected fun renewCaptchaNative(): Int = ResultNative.InvalidState.code
}
