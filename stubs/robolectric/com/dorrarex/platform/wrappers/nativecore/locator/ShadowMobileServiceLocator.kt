// Stand-in for the native service locator behind MobileServiceLocator (libnative, which can't be
// had): no native locator exists on the host, so creating one hands out a fixed non-zero handle,
// which the other stand-ins take and ignore; the one-shot native setup does nothing. (The module
// configurators' registration natives are no-ops through instrumentedPackages in
// robolectric.properties.) Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.nativecore.locator

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MobileServiceLocator::class)
class ShadowMobileServiceLocator {
    @Implementation
    protected fun createServiceLocatorNative(flag: Boolean, rootPath: String?, namespace: String?, locale: String?): Long = 1L

    @Implementation
    protected fun oneShotInitializationNative() = Unit
}
