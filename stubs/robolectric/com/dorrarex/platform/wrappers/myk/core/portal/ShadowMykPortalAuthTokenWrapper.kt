// Stand-in for the native portal-token client (libnative): there is no portal to reach on this
// host, so every token request is answered through the wrapper's own failure callback with a
// connection error (HttpClientCouldntConnect), as the native library reports an unreachable
// service. Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.portal

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MykPortalAuthTokenWrapper::class)
class ShadowMykPortalAuthTokenWrapper {

    @RealObject
    private lateinit var wrapper: MykPortalAuthTokenWrapper

    @Implementation
    protected fun nativeInit(locatorPtr: Long) = Unit

    @Implementation
    protected fun nativeClose() = Unit

    @Implementation
    protected fun nativeCancelRequest() = Unit

    @Implementation
    protected fun nativeRequestToken() = reportUnreachable()

    @Implementation
    protected fun nativeRequestProductToken(target: String) = reportUnreachable()

    private fun reportUnreachable() {
        ReflectionHelpers.callInstanceMethod<Unit>(
            wrapper,
            "onTokenRequestFailed",
            ClassParameter.from(Int::class.javaPrimitiveType, ResultNative.HttpClientCouldntConnect.code),
        )
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
