// Stand-in for the natives of SynchManager (libnative's sync with the cloud copy of the vault, which
// can't be had): synchronization is switched on and off and its last status and time are kept.
// Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.bl

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SynchManager::class)
class ShadowSynchManager {
    private var enabled = false
    private var lastStatus = 0
    private var lastSuccessfulSyncTime = 0L

    @Implementation
    protected fun nativeInit(locatorHandle: Long) = Unit

    @Implementation
    protected fun nativeEnableSynchronization(): Int {
        enabled = true
        return BlConstants.sOk.mId
    }

    @Implementation
    protected fun nativeDisableSynchronization(): Int {
        enabled = false
        return BlConstants.sOk.mId
    }

    @Implementation
    protected fun nativeGetLastSuccessfulSyncTime(): Long = lastSuccessfulSyncTime

    @Implementation
    protected fun nativeGetLastSynchronizationStatus(): Int = lastStatus

    /** Synchronization is refused while it is off; the cloud copy is not reached yet. */
    @Implementation
    protected fun nativeSycnhronize(): Int = if (enabled) BlConstants.eFail.mId else BlConstants.sFalse.mId

    @Implementation
    protected fun nativeDownloadImageData(hiPart: Long, lowPart: Long, callback: Any?): Boolean = false

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
