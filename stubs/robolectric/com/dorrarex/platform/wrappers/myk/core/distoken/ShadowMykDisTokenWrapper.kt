// Stand-in for the native device-token client (libnative): there is no account service on this
// host, so a token request is answered through the wrapper's own error callback with a connection
// error (HttpClientCouldntConnect), and there is no token to invalidate. Registered as a Robolectric
// shadow.
package com.dorrarex.platform.wrappers.myk.core.distoken

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(MykDisTokenWrapper::class)
class ShadowMykDisTokenWrapper {

    @RealObject
    private lateinit var wrapper: MykDisTokenWrapper

    @Implementation
    protected fun init(locatorPtr: Long) = Unit

    @Implementation
    protected fun requestCurrentDisTokenNative() =
        wrapper.onRequestCurrentDisTokenError(ResultNative.HttpClientCouldntConnect.code)

    @Implementation
    protected fun invalidateCurrentDisTokenNative(disToken: String): Int = ResultNative.OK.code
}
