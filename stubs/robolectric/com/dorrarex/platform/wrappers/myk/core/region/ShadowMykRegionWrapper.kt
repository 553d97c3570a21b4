// Stand-in for the native region client (libnative): there is no account service on this host, so
// a request for the available regions is answered through the wrapper's own error callback with a
// connection error (HttpClientCouldntConnect). Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.myk.core.region

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MykRegionWrapper::class)
class ShadowMykRegionWrapper {

    @RealObject
    private lateinit var wrapper: MykRegionWrapper

    @Implementation
    protected fun init(locatorPtr: Long, agentId: String) = Unit

    @Implementation
    protected fun requestAvailableRegionsNative(requestId: Int) {
        ReflectionHelpers.callInstanceMethod<Unit>(
            wrapper,
            "onReceiveError",
            ClassParameter.from(Int::class.javaPrimitiveType, requestId),
            ClassParameter.from(Int::class.javaPrimitiveType, ResultNative.HttpClientCouldntConnect.code),
        )
    }

    @Implementation
    protected fun cancelRequestNative(requestId: Int): Int = ResultNative.OK.code

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
