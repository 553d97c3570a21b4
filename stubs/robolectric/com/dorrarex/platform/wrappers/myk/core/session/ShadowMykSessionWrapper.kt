// Stand-in for the native session factory (libnative): opens sign-in and sign-up sessions at
// once and reports each through the wrapper's own callbacks, as the native library does, with a
// fresh session pointer, no captcha picture and no captcha offered. The native account-existence
// session has no stand-in, so its creation answers GeneralError. Registered as a Robolectric
// shadow.
package com.dorrarex.platform.wrappers.myk.core.session

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MykSessionWrapper::class)
class ShadowMykSessionWrapper {

    @RealObject
    private lateinit var wrapper: MykSessionWrapper

    @Implementation
    protected fun initNative(locatorPointer: Long) = Unit

    @Implementation
    protected fun close() = Unit

    @Implementation
    protected fun createSessionNative(createAccount: Boolean): Int {
        ReflectionHelpers.callInstanceMethod<Unit>(
            wrapper,
            if (createAccount) "onSignUpSessionCreated" else "onSignInSessionCreated",
            ClassParameter.from(Int::class.javaPrimitiveType, ResultNative.OK.code),
            ClassParameter.from(Long::class.javaPrimitiveType, nextPointer.incrementAndGet()),
            ClassParameter.from(ByteArray::class.java, null),
            ClassParameter.from(Array<CaptchaServiceInternalNative>::class.java, emptyArray<CaptchaServiceInternalNative>()),
        )
        return ResultNative.OK.code
    }

    @Implementation
    protected fun createAccountExistenceSessionInternal(accountName: String) {
        ReflectionHelpers.callInstanceMethod<Unit>(
            wrapper,
            "onAccountExistenceSessionCreated",
            ClassParameter.from(Int::class.javaPrimitiveType, ResultNative.GeneralError.code),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L),
        )
    }

    private companion object {
        val nextPointer = AtomicLong()
    }
}
