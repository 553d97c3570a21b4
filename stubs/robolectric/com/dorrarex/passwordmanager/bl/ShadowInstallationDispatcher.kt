// Stand-in for the natives of InstallationDispatcher (libnative's list of the account's installations,
// fetched from the cloud, which can't be had): the cloud stand-in keeps no devices, so a refresh finds
// no installations and reports none. Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.bl

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(InstallationDispatcher::class)
class ShadowInstallationDispatcher {
    @Implementation
    protected fun nativeInit(handle: Long) = Unit

    @Implementation
    protected fun nativeRefresh(): Int = BlConstants.sOk.mId

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
