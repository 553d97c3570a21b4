// Stand-in for the licence part of libnative behind LicenseManager (the native licence client and
// the licence server it asks, which can't be had): the server always refuses, so no licence is
// ever active and the app stays on its free licence (product Free, no licence status, the free
// tier's 10 entries as the vault stand-in counts them); a refresh reaches the server and is
// refused, and the refusal is reported as the native reports a licence result (onLicenseInfoChanged),
// with the licence unchanged. Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.bl

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

@Implements(LicenseManager::class)
class ShadowLicenseManager {
    @RealObject
    private lateinit var manager: LicenseManager

    /** Number of refresh requests that reached the (refusing) licence server. */
    var refreshRequests = 0
        private set

    @Implementation
    protected fun nativeInit(handle: Long) = Unit

    @Implementation
    protected fun nativeRefresh() {
        refreshRequests++
        manager.onLicenseInfoChanged()
    }

    /** The free licence: a fresh LicenseInfo is Free with no status; only the free limit is set. */
    @Implementation
    fun nativeGetLicenseInfo(): LicenseInfo =
        LicenseInfo().also { ReflectionHelpers.setField(it, "mMaxFreeVersionEntities", FREE_ENTRIES) }

    companion object {
        /** The free tier's entry limit, as the vault stand-in (VaultStore) counts it. */
        const val FREE_ENTRIES = 10

        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
