// Stand-in for the native account-existence check (libnative): there is no account service on this
// host, so each check and captcha renewal is refused with a connection error
// (HttpClientCouldntConnect). Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.session

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AccountExistenceSessionNative::class)
class ShadowAccountExistenceSessionNative {
    @Implementation
    protected fun init(sessionPtr: Long, locatorPointer: Long) = Unit

    @Implementation
    protected fun close() = Unit

    @Implementation
    protected fun renewCaptchaNative(): Int = ResultNative.HttpClientCouldntConnect.code

    @Implementation
    protected fun checkAccountExistenceNative(accountName: String): Int = ResultNative.HttpClientCouldntConnect.code

    @Implementation
    protected fun checkAccountExistenceWithCaptchaNative2(accountName: String, recognizedCaptcha: String, captchaType: String): Int =
        ResultNative.HttpClientCouldntConnect.code

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
