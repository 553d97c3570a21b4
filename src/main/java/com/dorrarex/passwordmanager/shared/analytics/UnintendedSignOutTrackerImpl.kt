/*
 * Watches the UCP connection status. On the first status this instance receives, it compares that
 * status with one saved earlier and reports a change to Unregistered as an unintended sign-out.
 * Every status is then saved as its ordinal, so a later instance compares against the last one
 * seen.
 */
package com.dorrarex.passwordmanager.shared.analytics

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.kpm.ucp.UcpConnectionStatus
import io.reactivex.internal.observers.LambdaObserver
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AnalyticsEvents
import unnamed.AppSettings2.getInt
import unnamed.Analytics.Companion.logEvents
import unnamed.printStackTrace
import unnamed.AppSettings2.setBoolean
import unnamed.AppSettings2.setInt
import unnamed.UnintendedSignOutTracker

class UnintendedSignOutTrackerImpl(private val ucpClient: UcpClient): UnintendedSignOutTracker {

    private var subscription: LambdaObserver<*>? = null

    private val trackingStarted = AtomicBoolean(false)

    override fun startTracking() {
        // Disposing the old observer first keeps repeated startTracking calls from stacking
        // subscriptions.
        subscription?.dispose()
        subscription = ucpClient.statusObservable()
            .subscribe(
                { onConnectionStatusChanged(it as UcpConnectionStatus) },
                ::printStackTrace
            ) as LambdaObserver<*>
    }

    private fun onConnectionStatusChanged(status: UcpConnectionStatus) {
        // getAndSet lets only the first status this instance receives run the check, even if
        // tracking is restarted.
        if (!trackingStarted.getAndSet(true)) {
            // Setting 75 holds the ordinal of the last seen connection status.
            val currentStatusId: Int = getInt(75)
            // A negative saved value means no status was stored, so nothing is compared.
            if (currentStatusId >= 0) {
                val savedStatus = UcpConnectionStatus.valueOf(currentStatusId)
                // Example: a saved registered status followed by Unregistered logs both events and
                // writes settings 77 true and 2 false; a saved Unregistered does not.
                if (status == UcpConnectionStatus.Unregistered && status != savedStatus) {
                    AnalyticsEvents.logKpcDisconnect("error")
                    logEvents(FirebaseAppEvents.KPC_unintended_sign_out)
                    setBoolean(77, true)
                    setBoolean(2, false)
                }
            }
        }

        // Saved after the check, so the comparison above reads the previous status, not this one.
        setInt(75, status.ordinal)
    }
}
