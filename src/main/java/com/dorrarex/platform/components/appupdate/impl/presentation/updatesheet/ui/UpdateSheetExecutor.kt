/*
 * Drives the app update sheet by turning user intents and the state of a background APK download
 * into sheet states, one-shot labels and analytics events. executeAction starts a flow that
 * combines the unique download work with the stored update info, the stored APK info and app store
 * update availability, and dispatches each derived state. Intents move the sheet forward: from
 * TimeToUpdate either to the app store updater or to ReadyToDownload, then to a download enqueued
 * after space and connectivity checks, and from DownloadComplete to installing, which needs the
 * unknown-sources permission. Failures from the checks, the worker or the installer become
 * NoConnection, NotEnoughSpace or Unknown states. All work runs on the store's scope, and state()
 * is always cast to UpdateInfoProvider.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.StatFs
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.install.ApkInstaller
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import com.dorrarex.platform.components.appupdate.impl.presentation.stores.AppStoreUpdaterInteractor
import com.dorrarex.platform.components.appupdate.impl.presentation.work.DownloadApkWorker
import java.io.File
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import unnamed.AppUpdateConfiguration
import unnamed.BeginObserveWork
import unnamed.CancelClick
import unnamed.InstallClick
import unnamed.InstallPermissionGranted
import unnamed.NextClick
import unnamed.RemindLaterClick
import unnamed.RequestInstallPermission
import unnamed.RetryDownloadClick
import unnamed.BackgroundDownloading
import unnamed.ChangeStateEvent
import unnamed.Dismiss
import unnamed.DownloadComplete
import unnamed.Downloading
import unnamed.ErrorStateEvent
import unnamed.InstallCancelled
import unnamed.InstallCancelledLabel
import unnamed.InstallFailed
import unnamed.InstallNoSpace
import unnamed.InstallStarted
import unnamed.InstallingEvent
import unnamed.NoConnection
import unnamed.NotEnoughSpace
import unnamed.AppEventsSink
import unnamed.ReadyToDownload
import unnamed.StoreExecutor
import unnamed.TimeToUpdate
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import unnamed.Unknown
import unnamed.UpdateEvent
import unnamed.UpdateInfoProvider
import unnamed.getArchiveAppVersion
import unnamed.getOwnAppVersion
import unnamed.canInstallUnknownApps
import unnamed.isNotEmptyFile
import unnamed.logDebug
import unnamed.logError

/**
 * The executor keeps no fields beyond its collaborators: the sheet state is read through state(),
 * while dataStore holds the remind-later flag, the shown counts and the update and APK info that
 * observeWorkState watches.
 */
internal class UpdateSheetExecutor(
    private val workManager: WorkManager,
    private val installer: ApkInstaller,
    private val configuration: AppUpdateConfiguration,
    private val notificationManager: AppUpdateNotificationManager,
    private val analytics: AppEventsSink,
    private val dataStore: AppUpdateDataStore,
    private val appStoreUpdaterInteractor: AppStoreUpdaterInteractor,
    private val application: Application,
) : StoreExecutor<Any, Any, UpdateInfoProvider, Any, Any>() {

    /**
     * The action is cast without a check, so any action other than BeginObserveWork throws
     * ClassCastException. Both calls only launch coroutines on scope and return at once.
     */
    override fun executeAction(action: Any) {
        val info = (action as BeginObserveWork).info
        observeWorkState(info)
        sendShownAnalytics(info)
    }

    override fun executeIntent(intent: Any) {
        when (intent) {
            is CancelClick -> {
                // Only DownloadComplete and Downloading log a cancel event, each through its own
                // analytics call. Other states close without logging.
                when (state() as UpdateInfoProvider) {
                    is DownloadComplete -> {
                        analytics.logEvent(
                            "app_update_cancelled",
                            mapOf("step" to "apk_ready")
                        )
                    }

                    is Downloading -> {
                        analytics.onAppUpdateCancelled()
                    }

                    else -> Unit
                }
                // Uses the same unique name as the download work, so closing the sheet also stops
                // a running download.
                workManager.cancelUniqueWork(DOWNLOAD_WORK_NAME)
                publish(Dismiss)
            }

            is NextClick -> {
                goNextState()
            }

            is RemindLaterClick -> {
                analytics.logEvent(
                    "app_update_remind_later"
                )
                // remindLater returns before its data store write ends, so Dismiss is published at
                // once while the NonCancellable write still completes.
                remindLater()
                publish(Dismiss)
            }

            is InstallClick -> {
                // Install taps outside DownloadComplete are ignored. Without the unknown-sources
                // permission the user is asked to grant it, and InstallPermissionGranted later
                // resumes from the same state.
                when (val state = state() as UpdateInfoProvider) {
                    is DownloadComplete -> {
                        analytics.logEvent(
                            "app_update_install_tap"
                        )
                        if (application.canInstallUnknownApps()) {
                            installApk(state.file)
                        } else {
                            notificationManager.showPermissionNotification()
                            publish(RequestInstallPermission)
                        }
                    }

                    else -> Unit
                }
            }

            is RetryDownloadClick -> {
                startDownload()
            }

            is InstallPermissionGranted -> {
                // The permission is checked again, and nothing happens if it is still missing.
                // From TimeToUpdate or ReadyToDownload the flow continues as NextClick would, and
                // from DownloadComplete the install starts.
                if (application.canInstallUnknownApps()) {
                    analytics.logEvent(
                        "update_from_unknown_is_allowed"
                    )
                    when (val state = state() as UpdateInfoProvider) {
                        is TimeToUpdate, is ReadyToDownload -> goNextState()

                        is DownloadComplete -> {
                            installApk(state.file)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Reads the flag from dataStore on every call, so each TimeToUpdate or ReadyToDownload built
     * later carries the current remind-later setting.
     */
    suspend fun canRemindLater(): Boolean {
        application.let {
            return dataStore.isRemindLaterAllowed()
        }
    }

    /**
     * available is false while the app store has produced no event. The function is suspend only
     * because canRemindLater reads the data store.
     */
    suspend fun getTimeToUpdateState(
        info: UpdateInfo,
        apkInfo: ApkDownloadInfo?,
        event: UpdateEvent?,
    ): TimeToUpdate {
        return TimeToUpdate(
            info, apkInfo, event?.available ?: false, canRemindLater()
        )
    }

    /**
     * Free space on the data partition must exceed getRequiredSpace, and a connection is needed
     * unless the APK is already downloaded. On failure this dispatches NotEnoughSpace or
     * NoConnection itself, so callers only skip the download.
     */
    private suspend fun isDeviceReadyForUpdate(): Boolean {
        val state = state() as UpdateInfoProvider
        val neededSpace = getRequiredSpace(dataStore.observeApkDownloadInfo().first())
        val statFs = StatFs(Environment.getDataDirectory().path)
        // Example: an APK of 60,000,000 bytes needs 120,000,000, so with 4,096-byte blocks at
        // least 29,297 free blocks (120,000,512 bytes) are required. Exactly equal space fails the
        // strict comparison.
        if (neededSpace < statFs.availableBlocksLong * statFs.blockSizeLong) {
            val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
            // A null ConnectivityManager, no active network or no capabilities all count as
            // offline, because the chain must end in true.
            val connected = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            // A finished download needs no network, so DownloadComplete passes the check offline
            // once there is enough space.
            if (state is DownloadComplete || connected) return true
            analytics.logEvent("app_update_error_no_internet")
            dispatch(ErrorStateEvent(NoConnection(state.updateInfo)))
            return false
        }
        analytics.logEvent("app_update_error_no_space_on_device")
        // The last flag is false only when the APK is already downloaded.
        dispatch(ErrorStateEvent(NotEnoughSpace(neededSpace, state.updateInfo, state !is DownloadComplete)))
        return false
    }

    /**
     * The state is read once at entry and picks one of three paths: start the download, hand over
     * to the app store updater, or move TimeToUpdate on to ReadyToDownload.
     */
    fun goNextState() {
        val state = state() as UpdateInfoProvider
        if (state is ReadyToDownload) {
            startDownload()
            return
        }
        if (state !is TimeToUpdate) {
            // Any state other than TimeToUpdate and ReadyToDownload goes through the app store
            // updater and then closes the sheet.
            scope.launch {
                appStoreUpdaterInteractor.startUpdate()
                publish(Dismiss)
            }
            return
        }
        // The launched block uses the state captured before launch, even if observeWorkState
        // dispatches a new one in the meantime.
        scope.launch {
            if (state.available) {
                appStoreUpdaterInteractor.startUpdate()
                publish(Dismiss)
                return@launch
            }
            // first() takes the APK info stored right now, which may be null.
            val apkInfo = dataStore.observeApkDownloadInfo().first()
            val info = state.info
            // Long.MIN_VALUE marks an unknown apk size
            val size = if (apkInfo != null) apkInfo.size else Long.MIN_VALUE
            dispatch(ChangeStateEvent(ReadyToDownload(info, size, canRemindLater())))
        }
    }

    fun observeWorkState(input: UpdateInfo) {
        scope.launch {
            // Only the first WorkInfo of the unique work is used. With no work yet it is null,
            // which maps to TimeToUpdate.
            val workInfoFlow = workManager.getWorkInfosForUniqueWorkFlow(DOWNLOAD_WORK_NAME)
                .map { it.firstOrNull() }
            // onStart emits input first, so combine, which waits until every source has emitted
            // once, is not held back by an empty data store. Stored nulls are dropped.
            val updateInfoFlow = dataStore.observeLatestUpdateInfo()
                .onStart { emit(input) }
                .filterNotNull()
            // getWorkStateEvent returns null when the state should stay as it is, and
            // filterNotNull drops those. distinctUntilChanged keeps the same state from being
            // dispatched twice in a row.
            combine(
                workInfoFlow,
                updateInfoFlow,
                dataStore.observeApkDownloadInfo(),
                appStoreUpdaterInteractor.observeUpdateInfo()
            ) { workInfo, updateInfo, apkInfo, event ->
                getWorkStateEvent(workInfo, updateInfo, apkInfo, event)
            }
                .filterNotNull()
                .distinctUntilChanged()
                .collectLatest {
                    dispatch(ChangeStateEvent(it))
                }
        }
    }

    /**
     * Maps one combined emission to the next sheet state, or to null when nothing should be
     * dispatched. Enqueued, blocked and running work all close the sheet and leave its state
     * unchanged.
     */
    private suspend fun getWorkStateEvent(
        workInfo: WorkInfo?,
        input: UpdateInfo,
        apkInfo: ApkDownloadInfo?,
        event: UpdateEvent?,
    ): UpdateInfoProvider? {
        if (workInfo == null) {
            return getTimeToUpdateState(input, apkInfo, event)
        }

        return when (workInfo.state) {
            WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED -> {
                publish(Dismiss)
                null
            }

            WorkInfo.State.RUNNING -> {
                publish(Dismiss)
                null
            }

            // A cancelled download returns to TimeToUpdate only while the sheet shows Downloading.
            // From BackgroundDownloading the sheet closes, and any other state is kept.
            WorkInfo.State.CANCELLED -> {
                when (state() as UpdateInfoProvider) {
                    is Downloading -> getTimeToUpdateState(input, apkInfo, event)
                    is BackgroundDownloading -> {
                        publish(Dismiss)
                        null
                    }

                    else -> null
                }
            }

            WorkInfo.State.SUCCEEDED -> getDownloadSuccessState(workInfo, input)

            WorkInfo.State.FAILED -> {
                // A missing error string falls to the else branch, so any absent or unrecognised
                // code becomes Unknown.
                val error = workInfo.outputData.getString("ERROR") ?: ""
                when (error) {
                    "ERROR_NETWORK" -> NoConnection(input)
                    "ERROR_NO_SPACE" -> NotEnoughSpace(getRequiredSpace(apkInfo), input, true)
                    else -> Unknown(input, true, null)
                }
            }
        }
    }

    /**
     * Builds the result from the path reported by the worker. The APK is accepted only when the
     * file is non-empty, both versions can be read and the installed version is not newer: an APK
     * equal to the installed version passes, and an older one gives Unknown with the version
     * message.
     */
    private fun getDownloadSuccessState(workInfo: WorkInfo, input: UpdateInfo): UpdateInfoProvider {
        val path = workInfo.outputData.getString("RESULT_DOWNLOADED_APK") ?: ""
        val file = File(path)
        val result = if (isNotEmptyFile(file)) {
            val apkVersion = application.getArchiveAppVersion(file).getOrNull()
            val installedVersion = application.getOwnAppVersion().getOrNull()
            // The downloaded apk must not be older than the installed app
            if (installedVersion != null && apkVersion != null && installedVersion <= apkVersion) {
                DownloadComplete(input, file, false, false)
            } else {
                // An unreadable APK version is reported as corruption. An unreadable installed
                // version with a readable APK version falls to the version message.
                val message = if (apkVersion == null) {
                    "Downloaded apk is corrupt!"
                } else {
                    "Expected apk version: " + input.version + ", but was " + apkVersion + "!"
                }
                Unknown(input, true, IllegalStateException(message))
            }
        } else {
            Unknown(input, true, IllegalStateException("Downloaded apk was empty!"))
        }
        logDebug("getDownloadSuccessState. result: $result")
        return result
    }

    /**
     * The notification is cleared, then the installing state is dispatched and InstallStarted
     * published, all before the suspending install call. The installing state is dispatched again
     * once the result is known. Any exception in these steps is logged and closes the sheet.
     */
    fun installApk(file: File) {
        scope.launch {
            runCatching {
                notificationManager.cancel()
                dispatch(InstallingEvent())
                publish(InstallStarted)
                val result = installer.install(file)
                dispatch(InstallingEvent())
                if (result is InstallCancelled) {
                    publish(InstallCancelledLabel)
                }
                // updateInfo comes from the state current after the install, not from one captured
                // before it.
                val info = (state() as UpdateInfoProvider).updateInfo
                // A failed install leads to the generic error state. InstallNoSpace leads to
                // NotEnoughSpace with the space estimate from getRequiredSpace. A cancelled install,
                // or one handed to the user's confirmation, is no error and keeps the sheet as it is.
                if (result == InstallFailed) {
                    analytics.logEvent("app_update_error_other")
                    dispatch(ErrorStateEvent(Unknown(info, false, null)))
                } else if (result == InstallNoSpace) {
                    analytics.logEvent("app_update_error_no_space_on_device")
                    val apkInfo = dataStore.observeApkDownloadInfo().first()
                    dispatch(ErrorStateEvent(NotEnoughSpace(getRequiredSpace(apkInfo), info, false)))
                }
            }.onFailure { error ->
                error.message?.let { logError(it) }
                publish(Dismiss)
            }
        }
    }

    // Twice the apk size, or a fixed amount when the size is unknown
    private fun getRequiredSpace(apkInfo: ApkDownloadInfo?): Long {
        // Example: an APK of 75,000,000 bytes needs 150,000,000 bytes. With no stored info the
        // requirement is DEFAULT_REQUIRED_SPACE, 200,000,000 bytes.
        return if (apkInfo != null) apkInfo.size * 2L else DEFAULT_REQUIRED_SPACE
    }

    fun remindLater() {
        scope.launch {
            // NonCancellable lets the remind-later write finish even if scope is cancelled while
            // it runs.
            withContext(NonCancellable) {
                dataStore.remindLater()
            }
        }
    }

    /**
     * When the app store already reports an available update, no shown event is logged. Otherwise
     * the event name records whether installing unknown apps is allowed, with the new version and
     * that version's stored shown count.
     */
    fun sendShownAnalytics(info: UpdateInfo) {
        scope.launch {
            val event = appStoreUpdaterInteractor.observeUpdateInfo().first()
            if (event != null && event.available) return@launch

            val version = info.version
            val timesShown = dataStore.getShownCount(version)
            if (application.canInstallUnknownApps()) {
                analytics.logEvent(
                    "app_update_shown_have_perm",
                    mapOf("new_version" to version.toString(), "times_shown" to timesShown)
                )
            } else {
                analytics.logEvent(
                    "app_update_shown_no_perm",
                    mapOf("new_version" to version.toString(), "times_shown" to timesShown)
                )
            }
        }
    }

    /**
     * When isDeviceReadyForUpdate returns false it has already dispatched an error state, so
     * nothing more happens here. Work under the same unique name is cancelled before the new
     * request is enqueued.
     */
    fun startDownload() {
        scope.launch {
            if (isDeviceReadyForUpdate()) {
                val info = (state() as UpdateInfoProvider).updateInfo
                analytics.logEvent("app_update_started")
                workManager.cancelUniqueWork(DOWNLOAD_WORK_NAME)
                DownloadApkWorker.enqueueDownloadWork(workManager, info.url, info.sha256, true)
            }
        }
    }

    private companion object {
        /**
         * Shared by both cancelUniqueWork calls and by the work observation, so they all address
         * the same unique work.
         */
        const val DOWNLOAD_WORK_NAME = "PlatformAppUpdateDownloadWork"
        /**
         * In bytes, since it is compared against StatFs free space, which is blocks times block
         * size.
         */
        const val DEFAULT_REQUIRED_SPACE = 200000000L
    }
}
