/*
 * Records that an update install is pending, along with the app version before it. On a later
 * call, if that pending flag is set, it shows an install-complete notification, resets the
 * remind-later counter, reports the old and new version names and clears the flag. One mutex
 * serializes both methods so flag and version writes never interleave.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.install

import android.app.Application
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppUpdateConfiguration
import unnamed.DispatchersProvider
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import unnamed.Logger
import unnamed.AppEventsSink
import unnamed.UpdateResultHandler
import unnamed.getOwnAppVersion

internal class UpdateResultHandlerImpl(
    private val application: Application,
    configuration: AppUpdateConfiguration,
    private val notificationManager: AppUpdateNotificationManager,
    private val dataStore: AppUpdateDataStore,
    private val analytics: AppEventsSink,
    private val dispatchersProvider: DispatchersProvider
) : UpdateResultHandler {

    /**
     * Shared lock for both public methods, guarding the pending flag and the saved source version.
     */
    private val mutex = Mutex()

    override suspend fun setPendingUpdate(isPending: Boolean) {
        mutex.withLock {
            // The source version is saved only when marking pending; if the lookup fails, the flag
            // is still set and any earlier saved version stays.
            if (isPending) application.getOwnAppVersion().onSuccess { dataStore.setFromVersion(it) }
            dataStore.setPendingUpdateSuccess(isPending)
        }
    }

    override suspend fun maybeHandleUpdateSuccess() {
        mutex.withLock {
            if (!dataStore.isPendingUpdateSuccess()) {
                Logger.i("$TAG: Skip, no pending installs")
                return
            }
            Logger.i("$TAG: Install success")

            notifyUserUpdateSuccess()
            dataStore.resetRemindLaterCounter()

            analytics.sendUpdateAnalytics()

            // Cleared last; notification and analytics failures are caught, so they don't leave
            // the flag set.
            dataStore.setPendingUpdateSuccess(false)
        }
    }

    private suspend fun notifyUserUpdateSuccess(): Result<Unit> =
        withContext(dispatchersProvider.main) {
            runCatching {
                notificationManager.showInstallCompleteNotification()
            }
        }

    private suspend fun AppEventsSink.sendUpdateAnalytics() {
        try {
            // A missing saved or current version gives an empty name instead of skipping the
            // event.
            val prevVersionName = dataStore.getFromVersion()?.versionName.orEmpty()
            val updateVersionName = application.getOwnAppVersion().getOrNull()?.versionName.orEmpty()
            onAppStartAfterUpdate(prevVersionName, updateVersionName)
        } catch (e: Throwable) {
            Logger.e("$TAG: Send update complete analytics failed")
        }
    }

    private companion object {
        /**
         * The tag comes from the interface name, not from this class.
         */
        private val TAG = UpdateResultHandler::class.simpleName
    }
}
