/*
 * Drives in-app update prompts by joining store update events with data-store update info that has
 * passed the version, snooze-interval and download filters, then turning each match into a state
 * event, analytics and either a notification or an update sheet. registerAvailableAppStore posts
 * the notification; registerUpdateSheetFlow watches activities through lifecycle callbacks and,
 * via UpdateSheetCollector, keeps one collector job bound to the latest activity. All work runs in
 * one main-dispatcher scope whose jobs resetUpdateState cancels and re-creates, and each sheet
 * action calls it again.
 */
package com.dorrarex.platform.components.appupdate.impl

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorrarex.platform.components.appupdate.api.AppUpdateState
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import com.dorrarex.platform.components.appupdate.impl.data.model.AppStoreName
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import com.dorrarex.platform.components.appupdate.impl.presentation.stores.AppStoreUpdaterInteractor
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateBottomSheet
import unnamed.UpdateCheckScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import unnamed.AppEventsSink
import unnamed.AppUpdate
import unnamed.AppUpdateConfiguration
import unnamed.DispatchersProvider
import unnamed.getOwnAppVersion
import com.dorrarex.passwordmanager.BuildConfig
import unnamed.FragmentLifecycleCallbacks
import unnamed.Logger
import unnamed.UpdateEvent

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
     * No replay and one buffer slot: tryEmit never suspends, drops a state when the slot is still
     * full, and a state emitted with no subscriber is lost.
     */
    override val eventFlow = MutableSharedFlow<AppUpdateState>(extraBufferCapacity = 1)
    /**
     * Main dispatcher, so notification, fragment and lifecycle calls below run on the main thread;
     * every job in this class is launched here.
     */
    private val scope = CoroutineScope(dispatchersProvider.main)

    /** The update info the data store last received. */
    private val updateInfoFlow: Flow<UpdateInfo?> = dataStore.observeLatestUpdateInfo()

    /** When the sheet was last put off (remind later); never put off counts as the epoch. */
    private val lastUpdateSheetActionFlow: Flow<Instant> =
        dataStore.observeLastSkippedVersionDate().map { Instant.fromEpochMilliseconds(it ?: 0L) }

    /** The installed version. */
    private val ownVersionFlow: Flow<AppVersion> = flow { emit(application.getOwnAppVersion().getOrThrow()) }

    internal var sheetCollectJob: Job? = null

    private var appStoreJob: Job? = null

    private var sheetRegisterJob: Job? = null

    /**
     * Built once but cold, so each activity collector gets its own subscription to the store and
     * data-store flows.
     */
    internal val updateSheetFlow: Flow<Pair<UpdateEvent, UpdateInfo>> = createUpdateSheetFlow()

    private fun getOwnAppVersionOrNull(): AppVersion? =
        application.getOwnAppVersion().getOrNull()

    /**
     * A null store name maps to "apk". The when is an expression, so a new AppStoreName constant
     * will not compile until it gets a branch.
     */
    private fun mapAppStoreNameToTag(appStoreName: AppStoreName?): String =
        when (appStoreName) {
            null -> "apk"
            AppStoreName.RuStore -> "ru_store"
            AppStoreName.GetApps -> "xiaomi_getapps"
            AppStoreName.AppGallery -> "huawei_appgallery"
            AppStoreName.GalaxyStore -> "samsung_galaxy"
        }

    override fun registerAvailableAppStore() {
        // Cancelling first keeps a single collector, so repeated calls from resetUpdateState don't
        // post duplicate notifications.
        appStoreJob?.cancel()
        appStoreJob = scope.launch {
            // combine emits only after both flows have emitted, so nothing happens until
            // data-store info passes every filter in createUpdateInfoAvailableFlow.
            combine(
                appStoreUpdaterInteractor.observeUpdateInfo(),
                createUpdateInfoAvailableFlow()
            ) { updateEvent, updateInfo -> updateEvent to updateInfo }
                .collectLatest {
                    val (updateEvent, _) = it

                    eventFlow.tryEmit(AppUpdateState.UpdateAvailable)

                    val sourceAppStoreTag = mapAppStoreNameToTag(updateEvent.appStoreName)
                    val currentAppVersion = getOwnAppVersionOrNull()

                    // When the own version cannot be read, the analytics event is skipped but the
                    // notification below is still posted.
                    if (currentAppVersion != null) {
                        appUpdateAnalytics.logEvent(
                            eventName = "app_update_from_store_available",
                            params = mapOf(
                                TAG_APP_STORE to sourceAppStoreTag,
                                TAG_CURRENT_VERSION to currentAppVersion.toString()
                            )
                        )
                    }

                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU);
                    // without the grant, state and analytics still go out but no notification
                    // does.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                        ContextCompat.checkSelfPermission(
                            notificationManager.context,
                            POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        Logger.d("sendAvailableAppUpdate")

                        // Clearing the update and download notifications first leaves a single
                        // update notification in the shade.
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

    /**
     * Does not cancel an earlier sheetRegisterJob itself; resetUpdateState cancels it before
     * calling here.
     */
    fun registerUpdateSheetFlow() {
        sheetRegisterJob = scope.launch {
            fragmentActivityOnCreatedFlow().collect(
                UpdateSheetCollector(appUpdate = this@AppUpdateImpl)
            )
        }
    }

    /**
     * Old jobs are cancelled before re-registering, so stale activity collectors cannot show a
     * sheet from the old flow. The app's start runs it once; each sheet action runs it again.
     */
    @Synchronized
    fun resetUpdateState() {
        sheetRegisterJob?.cancel()
        sheetRegisterJob = null

        sheetCollectJob?.cancel()
        sheetCollectJob = null

        // Android does not replay lifecycle callbacks on registration, so the activity on screen
        // gets no new sheet collector until the callbacks report another one.
        registerUpdateSheetFlow()

        registerAvailableAppStore()

        UpdateCheckScheduler.schedule(
            workManager = workManagerProvider(),
            interval = configuration.checkInterval
        )
    }

    /**
     * Callbacks are registered only while collected; awaitClose keeps the producer open until the
     * collecting job is cancelled, then unregisters them.
     */
    private fun fragmentActivityOnCreatedFlow() = callbackFlow {
        val callbacks = FragmentLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(callbacks)
        awaitClose { application.unregisterActivityLifecycleCallbacks(callbacks) }
    }

    /**
     * Runs in this class's scope, not the activity's, but repeatOnLifecycle(CREATED) returns once
     * the activity is destroyed, ending the job.
     */
    internal fun collectUpdateSheetFlow(
        activity: FragmentActivity,
        updateSheetFlow: Flow<Pair<UpdateEvent, UpdateInfo>>
    ): Job {
        return scope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels the handling of the previous pair, including a pending
                // sheet or download wait, when a new pair arrives.
                updateSheetFlow.collectLatest {
                        val (updateEvent, updateInfo) = it

                        // This suspends until the activity is RESUMED, so both branches below wait
                        // for that too.
                        activity.hideNotificationsWhenResumed()

                        // No store update: the app's own sheet is shown, unless the download work
                        // is RUNNING.
                        if (!updateEvent.available) {
                            if (!isUpdateDownloading()) {
                                showUpdateSheet(activity, updateInfo)
                            }

                            // This collection does not end by itself: each SUCCEEDED state of the
                            // download work shows the sheet again, until a new pair or the
                            // lifecycle cancels it.
                            val workManager = workManagerProvider()
                            workManager.createDownloadCompleteFlow()
                                .collectLatest { showUpdateSheet(activity, updateInfo) }
                        } else {
                            eventFlow.tryEmit(AppUpdateState.ShowUpdateDialog)
                            appStoreUpdaterInteractor.startUpdate()
                            eventFlow.tryEmit(AppUpdateState.FinishUpdate)
                        }
                    }
                }
            }
    }

    /**
     * Uses the first WorkInfo of the unique work, drops empty lists, and passes only SUCCEEDED, so
     * ENQUEUED, RUNNING, FAILED and CANCELLED never show the sheet.
     */
    private fun WorkManager.createDownloadCompleteFlow(): Flow<WorkInfo> {
        return getWorkInfosForUniqueWorkFlow(UNIQUE_UPDATE_WORK_NAME)
            .map { it.firstOrNull() }
            .filterNotNull()
            .filter { it.state == WorkInfo.State.SUCCEEDED }
            .onEach {
                Logger.d("${BuildConfig::class.simpleName}::downloadCompleteFlow state: ${it.state}")
            }
    }

    /**
     * Info passes only when its version differs from the own version and more than
     * updateSheetInterval has passed since the last sheet action. For example, with a 24 h
     * interval, an action 25 h ago passes. Time is read only when one of the three flows emits, so
     * time passing alone does not re-evaluate this. Info is dropped while the download work is
     * enqueued or running.
     */
    private fun createUpdateInfoAvailableFlow(): Flow<UpdateInfo> {
        // combine needs one value from each input, then re-runs when any changes. An equal version
        // is dropped; any unequal one, older included, goes on to NewVersionFilter.
        return combine(
            updateInfoFlow,
            lastUpdateSheetActionFlow,
            ownVersionFlow
        ) { updateInfo, lastUpdateSheetAction, ownVersion ->
            if (updateInfo != null &&
                ownVersion != updateInfo.version &&
                (Clock.System.now() - lastUpdateSheetAction) > configuration.notifyUserInterval
            ) {
                // The companion check counts ENQUEUED or RUNNING, while the member
                // isUpdateDownloading counts only RUNNING.
                updateInfo?.takeUnless { isUpdateDownloading(this) }
            } else {
                null
            }
        }
            .filterNotNull()
            .let { updateInfoFlow ->
                // Only versions newer than the installed one pass
                flow<UpdateInfo> { updateInfoFlow.collect(NewVersionFilter(this, this@AppUpdateImpl)) }
            }
            .distinctUntilChanged()
    }

    private fun createUpdateSheetFlow(): Flow<Pair<UpdateEvent, UpdateInfo>> {
            return combine(
                appStoreUpdaterInteractor.observeUpdateInfo(),
                createUpdateInfoAvailableFlow()
            ) { event, info -> event to info }
                .onEach { Logger.d("${BuildConfig::class.simpleName}::updateSheetFlow $it") }
                .catch { Logger.e("${BuildConfig::class.simpleName}::updateSheetFlow") }
    }

    /**
     * Re-checks the work state right before showing, because it may have changed while the flow
     * waited; only RUNNING blocks here.
     */
    private suspend fun showUpdateSheet(activity: FragmentActivity, updateInfo: UpdateInfo) {
        val isUpdateDownloading = isUpdateDownloading()

        if (isUpdateDownloading.not()) {
            showUpdateSheet(this, activity, updateInfo)
        }
    }

    private suspend fun isUpdateDownloading(): Boolean {
        val workManager = workManagerProvider()
        val workInfos = workManager.getWorkInfosForUniqueWorkFlow(UNIQUE_UPDATE_WORK_NAME).first()
        return workInfos
            .any { workInfo -> workInfo.state == WorkInfo.State.RUNNING }
    }

    // Hides the notifications shortly after the owner reaches the RESUMED state
    private suspend fun LifecycleOwner.hideNotificationsWhenResumed() {
        // withResumed takes a non-suspending block, so the one-second delay is launched into the
        // class scope; that job still runs if the collector is cancelled.
        withResumed {
            scope.launch {
                delay(HIDE_NOTIFICATION_ON_APP_RESUMED_DELAY)

                Logger.d("hideNotificationsWhenResumed")
                notificationManager.cancel()
            }
        }
    }

    companion object {
        const val NOTIFICATION_UPDATE_ID = 777
        const val NOTIFICATION_DOWNLOAD_ID = 776
        /**
         * The companion isUpdateDownloading repeats this name as a literal, so both must change
         * together.
         */
        const val UNIQUE_UPDATE_WORK_NAME = "PlatformAppUpdateDownloadWork"
        const val HIDE_NOTIFICATION_ON_APP_RESUMED_DELAY = 1000L
        const val TAG_APP_STORE = "app_store"
        const val TAG_CURRENT_VERSION = "current_version"

        /**
         * Reads the first WorkInfo of the unique work once; no work info, or any other state,
         * gives false.
         */
        internal suspend fun isUpdateDownloading(appUpdate: AppUpdateImpl): Boolean {
            val workInfoFlow = appUpdate.workManagerProvider()
                .getWorkInfosForUniqueWorkFlow("PlatformAppUpdateDownloadWork")
            val workInfo = workInfoFlow.firstOrNull()?.firstOrNull()
            return workInfo?.state == WorkInfo.State.ENQUEUED || workInfo?.state == WorkInfo.State.RUNNING
        }

        internal suspend fun showUpdateSheet(
            appUpdate: AppUpdateImpl,
            activity: FragmentActivity,
            updateInfo: UpdateInfo?
        ) {
            // Suspends coroutine until lifecycle is in RESUMED state
            activity.lifecycle.withResumed {
                appUpdate.eventFlow.tryEmit(AppUpdateState.ShowUpdateDialog)
                // Any sheet action resets the whole update state: collectors are cancelled and
                // re-registered, the check is rescheduled and the notification path re-subscribed.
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
