// Stand-in for the native licensing library (libnative): creates the licensing object whose
// native methods ShadowLicensingNative answers. Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.licensing.core

import com.dorrarex.platform.wrappers.licensing.core.model.LicensingFactoryResultNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LicensingFactoryNative::class)
class ShadowLicensingFactoryNative {

    @Implementation
    protected fun createLicensingNative(
        applicationIds: IntArray,
        locatorPtr: Long
    ): LicensingFactoryResultNative {
        if (applicationIds.isEmpty() || locatorPtr == 0L) {
            return LicensingFactoryResultNative(ResultNative.InvalidArgument.code, 0L)
        }
        return LicensingFactoryResultNative(ResultNative.OK.code, LICENSING_HANDLE)
    }

    private companion object {
        /** Any nonzero handle: the stand-in keeps no native object behind it. */
        const val LICENSING_HANDLE = 1L
    }
}
