// Stand-ins for the native licence clients of the account (libnative): there is no account service
// on this host, so each licence request is refused with a connection error
// (HttpClientCouldntConnect), returned or reported through the wrapper's own error callback, and the
// licence info has nowhere to be published. Registered as Robolectric shadows.
package com.dorrarex.platform.wrappers.myk.core.license

import com.dorrarex.platform.wrappers.myk.core.license.add.MykAddLicenseWrapper
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

private val UNREACHABLE = ResultNative.HttpClientCouldntConnect.code

@Implements(MykLicenseWrapper::class)
class ShadowMykLicenseWrapper {
    @Implementation
    protected fun init(locatorPtr: Long) = Unit

    @Implementation
    protected fun requestUserLicenseSignedBindingV3Native(activationCode: String): Int = UNREACHABLE

    @Implementation
    protected fun requestCommercialLicenseInfoByActivationCodeNative(activationCode: String): Int = UNREACHABLE

    @Implementation
    protected fun requestCommercialLicensesNative2(appId: Int): Int = UNREACHABLE

    @Implementation
    protected fun requestCommercialLicenseInfoByLicenseIdNative(licenseId: String): Int = UNREACHABLE
}

@Implements(MykLicenseInfoWrapper::class)
class ShadowMykLicenseInfoWrapper {
    @Implementation
    protected fun init(locatorPtr: Long) = Unit

    @Implementation
    protected fun publishLicenseInfo() = Unit
}

@Implements(MykAddLicenseWrapper::class)
class ShadowMykAddLicenseWrapper {
    @RealObject
    private lateinit var wrapper: MykAddLicenseWrapper

    @Implementation
    protected fun nativeInit(serviceLocator: Long, ucpClientIds: Array<String>) = Unit

    @Implementation
    protected fun nativeAddLicenseRequest(ucpClientId: String?, requestId: Int, activationCode: String?, onlineService: Boolean) {
        ReflectionHelpers.callInstanceMethod<Unit>(
            wrapper,
            "onAddLicenseError",
            ClassParameter.from(Int::class.javaPrimitiveType, requestId),
            ClassParameter.from(Int::class.javaPrimitiveType, UNREACHABLE),
            ClassParameter.from(String::class.java, ""),
            ClassParameter.from(String::class.java, ""),
        )
    }

    @Implementation
    protected fun nativeCancelRequest(ucpClientId: String?, requestId: Int) = Unit
}
