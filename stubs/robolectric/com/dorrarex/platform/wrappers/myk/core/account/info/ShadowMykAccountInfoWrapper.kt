// Stand-in for the native account-profile client (libnative): there is no account service to reach
// on this host, so each profile or masked-id request is answered through the wrapper's own error
// callback with a connection error (HttpClientCouldntConnect), as the native library reports an
// unreachable service. Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.account.info

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MykAccountInfoWrapper::class)
class ShadowMykAccountInfoWrapper {

    @RealObject
    private lateinit var wrapper: MykAccountInfoWrapper

    @Implementation
    protected fun init(locatorPtr: Long) = Unit

    @Implementation
    protected fun requestMaskedKasperskyIdNative(activationCode: String): Int =
        reportUnreachable("onUcpMaskedKasperskyIdRequestError")

    @Implementation
    protected fun requestAccountProfileInfoNative(licenseId: String?): Int =
        reportUnreachable("onOnAccountProfileReceiveError")

    private fun reportUnreachable(callback: String): Int {
        ReflectionHelpers.callInstanceMethod<Unit>(
            wrapper,
            callback,
            ClassParameter.from(Int::class.javaPrimitiveType, ResultNative.HttpClientCouldntConnect.code),
        )
        return ResultNative.OK.code
    }
}
