/*
 * Bridges a native core to Kotlin listeners. The constructor passes the module's service locator
 * pointer to native code through init, and the @Keep private callbacks below are kept through
 * shrinking because no Kotlin code here calls them. Three callbacks (slot count change, license
 * reactivation and ticket refresh) forward their arguments to every listener in the shared
 * listeners set while holding its monitor. The other callbacks accept their arguments and do
 * nothing.
 */
package com.dorrarex.platform.wrappers.myk.core.xmpp

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.NativeContext
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.ActivationEventListener
import unnamed.NativeCoreModule
import unnamed.XmppEventListenerBase

internal class MykXmppChannelWrapper(module: NativeCoreModule) : NativeContext() {

    /**
     * CopyOnWriteArraySet ignores duplicate adds, and each iteration runs over a snapshot, so a
     * listener added or removed during a dispatch does not affect the loop already running.
     */
    val listeners = CopyOnWriteArraySet<XmppEventListenerBase>()

    init {
        // require throws IllegalArgumentException when the pointer is zero, so a missing locator
        // fails here before native init receives it.
        require(module.serviceLocatorPointer.rawPointer != 0L)
        init(module.serviceLocatorPointer.rawPointer)
    }

    private external fun init(serviceLocatorPtr: Long)

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onActivationSlotNumberChanged(
        licenseId: String,
        numberOfOccupiedSlots: Int,
        activationSlotNumberVersion: Long
    ) {
        // Locking the set's monitor serializes these dispatches with any other code that
        // synchronizes on the same set. Every listener must implement ActivationEventListener,
        // because the cast throws and ends delivery for the rest of the set.
        synchronized(listeners) {
            listeners.forEach {
                (it as ActivationEventListener).onActivationSlotNumberChanged(
                    licenseId,
                    numberOfOccupiedSlots,
                    activationSlotNumberVersion
                )
            }
        }
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onDeviceDetails(
        messageId: String,
        deviceId: String,
        parameters: Array<String>,
        values: Array<String>,
        serviceIds: Array<String>,
        userIds: Array<String>,
        serviceHrefs: Array<String>,
        aliasNames: Array<String>,
        aliasValues: Array<String>
    ) {
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onFamilyIds(
        ids: Array<String>
    ) {
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onDeviceStatusReceived(networkId: String, deviceId: String, status: Int) {
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onInstalledServiceLastSeen(
        correlatedMessageId: String,
        nsUserId: String,
        seconds: Long
    ) {
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onNetworkStatusReceived(networkId: String, status: Int) {
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onReactivateLicense(licenseId: String, ticketSequenceId: String, isAccountRegistrationRequired: Boolean) {
        synchronized(listeners) {
            listeners.forEach {
                (it as ActivationEventListener).onReactivateLicense(licenseId, ticketSequenceId, isAccountRegistrationRequired)
            }
        }
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onRefreshTicket(licenseId: String, ticketSequenceId: String, licenseVersion: Int) {
        synchronized(listeners) {
            listeners.forEach {
                (it as ActivationEventListener).onRefreshTicket(licenseId, ticketSequenceId, licenseVersion)
            }
        }
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onUcpKlAppLicensesChanged() {
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onXmppAck(
        messageId: String
    ) {
    }

    @Keep
    @Suppress("unused", "UNUSED_PARAMETER")
    private fun onXmppResult(
        messageId: String,
        result: Int
    ) {
    }
}
