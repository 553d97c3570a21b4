// Stand-in for the native side of RegionGetter (libnative's region list of the account service,
// which can't be had): starting it over the service locator does nothing else; with no server it
// sends no region list. Registered as a Robolectric shadow.
package com.dorrarex.components.region

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(RegionGetter::class)
class ShadowRegionGetter {
    @Implementation
    protected fun nativeInit(serviceLocatorHandle: Long) = Unit

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
