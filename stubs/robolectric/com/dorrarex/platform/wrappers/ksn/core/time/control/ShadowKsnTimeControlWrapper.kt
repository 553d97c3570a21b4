// Stand-in for the native KSN time control (libnative): the KSN-synchronised clock is this
// machine's clock. Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.ksn.core.time.control

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(KsnTimeControlWrapper::class)
class ShadowKsnTimeControlWrapper {

    @Implementation
    protected fun init(serviceLocatorPointer: Long) = Unit

    @Implementation
    protected fun getCurrentTimeNative(): Long = System.currentTimeMillis()
}
