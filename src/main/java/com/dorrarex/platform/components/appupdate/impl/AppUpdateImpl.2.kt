/*
 * Decides when to offer an in-app update and how. It merges the stored update info with the skip
 * values and the download worker's state, and keeps only versions newer than the installed app.
 * The result becomes either a bottom sheet in the current activity or a notification.
 * resetUpdateState tears down and rebuilds the whole pipeline: the shared sheet flow, the activity
 * observer, the store watcher in appStoreJob and the periodic check. updateSheetFlow and
 * sheetCollectJob are mutable state shared with UpdateSheetCollector, and work launched here runs
 * in a scope on the main dispatcher.
 */
package com.dorrarex.platform.components.appupdate.impl

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dorrarex.platform.components.appupdate.impl.data.model.AppStoreName
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import unnamed.FragmentLifecycleCallbacks
import unnamed.Logger
import unnamed.getOwnAppVersion
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import androidx.work.WorkInfo
import com.dorrarex.platform.components.appupdate.api.AppUpdateState
import com.dorrarex.platform.components.appupdate.di.ComponentsAppUpdateDiConnectionModule
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import com.dorrarex.platform.components.appupdate.impl.presentation.stores.AppStoreUpdaterInteractor
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateBottomSheet
import unnamed.UpdateCheckScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import unnamed.AppEventsSink
import unnamed.AppUpdateConfiguration
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import unnamed.AppUpdate
import unnamed.DispatchersProvider
import com.dorrarex.platform.components.appupdate.impl.WorkManagerProvider

internal class AppUpdateImpl(
    val application: Application,
    val configuration: AppUpdateConfiguration,
    private val dataStore: AppUpdateDataStore,
    private val appStoreUpdaterInteractor: AppStoreUpdaterInteractor,
    override val notificationManager: AppUpdateNotificationManager,
    private val workManagerProvider: WorkManagerProvider,
    dispatchersProvider: DispatchersProvider,
    private val appUpdateAnalytics: AppEventsSink
) : AppUpdate {

    /**
     * extraBufferCapacity of 1 lets tryEmit succeed without suspending while one value is pending.
     * With no replay, states emitted while nobody subscribes are dropped.
     */
    override val eventFlow = MutableSharedFlow<AppUpdateState>(extraBufferCapacity = 1)
    /**
     * Jobs launched here are kept in fields so that resetUpdateState can cancel each one before
     * launching its replacement.
     */
    private val scope = CoroutineScope(dispatchersProvider.main)

    /**
     * Re-evaluates whenever the stored info, the skipped version or its date changes; the two skip
     * values only act as triggers and are not read. Info is dropped while the download work is
     * enqueued or running, and nulls are filtered out. NewVersionFilter then passes only versions
     * above the installed one. distinctUntilChanged stops the same info from being re-emitted when
     * only a trigger changed.
     */
    fun createUpdateInfoAvailableFlow(): Flow<UpdateInfo> =
        combine(
            dataStore.observeLatestUpdateInfo(),
            dataStore.observeSkippedVersion(),
            dataStore.observeLastSkippedVersionDate(),
        ) { updateInfo, _, _ ->
            updateInfo?.takeUnless { isUpdateDownloading(this) }
        }
            .filterNotNull()
            .let { updateInfoFlow ->
                // Only versions newer than the installed one pass
                flow { updateInfoFlow.collect(NewVersionFilter(this, this@AppUpdateImpl)) }
            }
            .distinctUntilChanged()

    /**
     * Null until registerUpdateSheetFlow runs. While it is null, UpdateSheetCollector starts no
     * sheet collection.
     */
    var updateSheetFlow: SharedFlow<UpdateInfo?>? = null
    /**
     * Replaced by UpdateSheetCollector for each qualifying activity, and cancelled by
     * resetUpdateState.
     */
    var sheetCollectJob: Job? = null

    private var appStoreJob: Job? = null

    private var sheetRegisterJob: Job? = null

    /**
     * While the store interactor reports update info, the sheet value becomes null, so the sheet
     * only appears for updates that no store is handling. The flow starts with null and turns any
     * error into a final null; this includes a failure in NewVersionFilter to read the own
     * version. Because of WhileSubscribed with replay 0, upstream runs only while an activity
     * collects, and a late collector sees only new values.
     */
    fun registerUpdateSheetFlow() {
        val sheetFlow = combine(
            appStoreUpdaterInteractor.observeUpdateInfo(),
            createUpdateInfoAvailableFlow()
        ) { storeUpdateInfo, updateInfo ->
            updateInfo.takeIf { storeUpdateInfo == null }
        }
            .onStart { emit(null) }
            .catch { emit(null) }
            .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 0)
        updateSheetFlow = sheetFlow

        // updateSheetFlow is assigned before the activity observer starts, so collectors created
        // from observed activities pick up the new flow.
        sheetRegisterJob = scope.launch {
            fragmentActivityOnCreatedFlow().collect(
                UpdateSheetCollector(appUpdate = this@AppUpdateImpl)
            )
        }
    }

    /**
     * Callbacks stay registered only while the flow is collected. awaitClose unregisters them when
     * the collector is cancelled (from the older AppUpdateImpl.kt).
     */
    private fun fragmentActivityOnCreatedFlow() = callbackFlow {
        val callbacks = FragmentLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(callbacks)
        awaitClose { application.unregisterActivityLifecycleCallbacks(callbacks) }
    }

    /**
     * Synchronized so that two concurrent resets cannot interleave their cancel-and-replace steps
     * and leave a job running unreferenced. Old sheet jobs are cancelled before the flow is
     * rebuilt, so no collector keeps showing sheets from the previous flow. Every action in the
     * update sheet also calls this method.
     */
    @Synchronized
    fun resetUpdateState() {
        sheetRegisterJob?.cancel()
        sheetRegisterJob = null

        sheetCollectJob?.cancel()
        sheetCollectJob = null

        updateSheetFlow = null
        registerUpdateSheetFlow()

        appStoreJob?.cancel()
        appStoreJob = null
        // The old watcher is cancelled first, so only one store watcher posts notifications at a
        // time.
        appStoreJob = scope.launch {
            registerAvailableAppStore()
        }

        // Rescheduled on every reset with the configured interval.
        UpdateCheckScheduler.schedule(
            workManager = workManagerProvider(),
            interval = configuration.checkInterval
        )
    }

    /**
     * Any failure reading the own version gives null, and the analytics event is then skipped.
     */
    private fun getOwnAppVersionOrNull(): AppVersion? =
        application.getOwnAppVersion().getOrNull()

    /**
     * Tags the store reporting the update for analytics; null means no store reported one and is
     * tagged as apk. The when expression has no else branch, so a new AppStoreName value must be
     * mapped before this compiles.
     */
    private fun mapAppStoreNameToTag(appStoreName: AppStoreName?): String =
        when (appStoreName) {
            null -> "apk"
            AppStoreName.RuStore -> "ru_store"
            AppStoreName.GetApps -> "xiaomi_getapps"
            AppStoreName.AppGallery -> "huawei_appgallery"
            AppStoreName.GalaxyStore -> "samsung_galaxy"
        }

    /**
     * Posts the update-available notification for each store event and available info (from the
     * older AppUpdateImpl.kt); resetUpdateState runs it in appStoreJob.
     */
    private suspend fun registerAvailableAppStore() {
        run {
            // Each change to either source emits a pair, and collectLatest cancels an unfinished
            // block when a new pair arrives. The info half is unused but gates the output: nothing
            // is posted until a newer, non-downloading version is known.
            combine(
                appStoreUpdaterInteractor.observeUpdateInfo(),
                createUpdateInfoAvailableFlow()
            ) { updateEvent, updateInfo -> updateEvent to updateInfo }
                .collectLatest {
                    val (updateEvent, _) = it

                    // tryEmit never suspends; when the buffer is full the state is lost rather
                    // than holding up the notification.
                    eventFlow.tryEmit(AppUpdateState.UpdateAvailable)

                    val sourceAppStoreTag = mapAppStoreNameToTag(updateEvent?.appStoreName)
                    val currentAppVersion = getOwnAppVersionOrNull()

                    if (currentAppVersion != null) {
                        appUpdateAnalytics.logEvent(
                            eventName = "app_update_from_store_available",
                            params = mapOf(
                                TAG_APP_STORE to sourceAppStoreTag,
                                TAG_CURRENT_VERSION to currentAppVersion.toString()
                            )
                        )
                    }

                    // Below API 33 there is no runtime notification permission, so posting goes
                    // ahead. From 33 onward POST_NOTIFICATIONS must be granted; otherwise only the
                    // analytics event is sent.
                    if (Build.VERSION.SDK_INT < 33 ||
                        ContextCompat.checkSelfPermission(
                            notificationManager.context,
                            POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        Logger.d("sendAvailableAppUpdate")

                        // The download notification is cleared too, so only the fresh
                        // available-update notice remains.
                        notificationManager.notificationManager.cancel(NOTIFICATION_UPDATE_ID)
                        notificationManager.notificationManager.cancel(NOTIFICATION_DOWNLOAD_ID)

                        val notificationFactory = notificationManager.notificationFactory
                        val channelId = notificationManager.channelId
                        val context = notificationFactory.context
                        val title = context.getString(
                            R.string.platform__app_update__str_notification_available_app_update_title
                        )
                        val description = context.getString(
                            R.string.platform__app_update__str_notification_available_app_update_description
                        )
                        // The notice has high priority, dismisses itself when tapped and opens the
                        // factory's content intent.
                        val notification = NotificationCompat.Builder(context, channelId)
                            .setContentTitle(title)
                            .setTicker(title)
                            .setContentText(description)
                            .setAutoCancel(true)
                            .setSmallIcon(2131231571)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentIntent(notificationFactory.contentIntent())
                            .build()

                        notificationManager.notificationManager.notify(NOTIFICATION_UPDATE_ID, notification)
                    }
                }
        }
    }

    companion object {
        /**
         * Fixed ids let later posts replace or cancel these same notifications.
         */
        const val NOTIFICATION_UPDATE_ID = 777
        const val NOTIFICATION_DOWNLOAD_ID = 776
        const val TAG_APP_STORE = "app_store"
        const val TAG_CURRENT_VERSION = "current_version"

        /**
         * Reads only the first snapshot of the unique download work and its first WorkInfo. No
         * work or an empty list counts as not downloading. For example, SUCCEEDED or BLOCKED
         * returns false, while ENQUEUED or RUNNING returns true.
         */
        internal suspend fun isUpdateDownloading(appUpdate: AppUpdateImpl): Boolean {
            val workInfoFlow = appUpdate.workManagerProvider()
                .getWorkInfosForUniqueWorkFlow("PlatformAppUpdateDownloadWork")
            val workInfo = workInfoFlow.firstOrNull()?.firstOrNull()
            return workInfo?.state == WorkInfo.State.ENQUEUED || workInfo?.state == WorkInfo.State.RUNNING
        }

        /**
         * Runs from the activity's lifecycle scope. The ShowUpdateDialog state is emitted only
         * once the activity is resumed, right before the sheet is shown.
         */
        internal suspend fun showUpdateSheet(
            appUpdate: AppUpdateImpl,
            activity: FragmentActivity,
            updateInfo: UpdateInfo?
        ) {
            // Suspends coroutine until lifecycle is in RESUMED state
            activity.lifecycle.withResumed {
                appUpdate.eventFlow.tryEmit(AppUpdateState.ShowUpdateDialog)
                UpdateBottomSheet.show(
                    fm = activity.supportFragmentManager,
                    updateInfo = updateInfo,
                    onAction = {
                        appUpdate.resetUpdateState()
                    }
                )
            }
        }
    }
}
