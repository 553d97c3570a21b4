// Stand-in for the native side of ServiceLocator (libnative, which can't be had): starting the
// app's native locator over the modular one gives a fixed non-zero handle, which the other
// stand-ins take and ignore. Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.bl

import com.dorrarex.passwordmanager.ucp.UcpSettings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ServiceLocator::class)
class ShadowServiceLocator {
    @Implementation
    protected fun nativeInit(callback: ServiceLocator, sl: Long, settings: UcpSettings, networkState: Int): Long = 1L
}
