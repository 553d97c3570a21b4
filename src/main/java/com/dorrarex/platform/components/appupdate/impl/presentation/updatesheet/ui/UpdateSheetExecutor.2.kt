/*
 * Runs the update sheet's logic: it starts and watches a unique WorkManager download named
 * "PlatformAppUpdateDownloadWork" and maps its WorkInfo into sheet states that are dispatched as
 * SetState. An action begins observation. Intents move through goNextState, which may hand off to
 * the app store, enqueue the download or ask for install permission. isDeviceReadyForUpdate checks
 * free internal storage and connectivity before any enqueue, and it dispatches an error state when
 * a check fails. The job field limits work observation to one collector at a time. ApkInstaller is
 * called only when the app may request package installs.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import android.app.Application
import android.os.Environment
import android.os.StatFs
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.install.ApkInstaller
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import com.dorrarex.platform.components.appupdate.impl.presentation.stores.AppStoreUpdaterInteractor
import com.dorrarex.platform.components.appupdate.impl.presentation.util.StorageType
import com.dorrarex.platform.components.appupdate.impl.presentation.work.DownloadApkWorker
import com.dorrarex.platform.components.common.network.models.NetworkState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ApkReady
import unnamed.AppEventsSink
import unnamed.AppUpdateConfiguration
import unnamed.AppUpdateStorage
import unnamed.BaseExecutor
import unnamed.CancelClick
import unnamed.CloseSheet
import unnamed.DownloadError
import unnamed.Downloading
import unnamed.InstallClick
import unnamed.InstallPermissionGranted
import unnamed.NetworkStateProvider
import unnamed.NextClick
import unnamed.NoInternetError
import unnamed.NoSpaceError
import unnamed.ReadyToDownload
import unnamed.RemindLaterClick
import unnamed.RequestInstallPermission
import unnamed.RetryDownloadClick
import unnamed.SetState
import unnamed.TimeToUpdate
import unnamed.UpdateAvailabilityStatus
import unnamed.UpdateSheetAction
import unnamed.UpdateSheetIntent
import unnamed.UpdateSheetState
import unnamed.canRequestPackageInstalls
import java.io.File

internal class UpdateSheetExecutor(
    private val app: Application,
    private val workManager: WorkManager,
    private val installer: ApkInstaller,
    private val configuration: AppUpdateConfiguration,
    private val notificationManager: AppUpdateNotificationManager,
    private val analytics: AppEventsSink,
    private val dataStore: AppUpdateStorage,
    private val networkStateProvider: NetworkStateProvider,
    private val appStoreUpdaterInteractor: AppStoreUpdaterInteractor
) : BaseExecutor<UpdateSheetIntent, UpdateSheetAction, UpdateSheetState, SetState, Any>() {

    /**
     * The work-state collector. observeWorkState starts a new one only when this is null or
     * inactive, and a DownloadError without restart cancels it.
     */
    private var job: Job? = null

    /**
     * Starts observation first. If no download work exists yet, the first emission produces a
     * TimeToUpdate state.
     */
    override fun executeAction(action: UpdateSheetAction) {
        val info = action.updateInfo
        observeWorkState(info)
        scope.launch {
            analytics.logEvent("app_update_shown")
        }
    }

    override fun executeIntent(intent: UpdateSheetIntent) {
        when (intent) {
            is CancelClick -> {
                // The cancel event depends on the current state, and other states log nothing. The
                // work is cancelled and the sheet closed in every case.
                when (state()) {
                    is ApkReady -> {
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
                workManager.cancelUniqueWork("PlatformAppUpdateDownloadWork")
                publish(CloseSheet)
            }

            is NextClick -> {
                goNextState()
            }

            is RemindLaterClick -> {
                analytics.logEvent(
                    "app_update_remind_later"
                )
                // The counter is incremented asynchronously, and CloseSheet is published without
                // waiting for it.
                scope.launch {
                    (dataStore as AppUpdateDataStore).incrementCounter(AppUpdateDataStore.remindCounterKey)
                }
                publish(CloseSheet)
            }

            is InstallClick -> {
                when (val state = state()) {
                    is ApkReady -> {
                        analytics.logEvent(
                            "app_update_install_tap"
                        )
                        // Without permission, the user gets a notification and the sheet receives
                        // RequestInstallPermission instead of installing.
                        if (app.canRequestPackageInstalls()) {
                            installApk(state.apkFile)
                        } else {
                            notificationManager.showInstallPermissionNotification()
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
                // Checks again, because the intent by itself does not guarantee that the
                // permission is now held.
                if (app.canRequestPackageInstalls()) {
                    analytics.logEvent(
                        "update_from_unknown_is_allowed"
                    )
                    // TimeToUpdate and ReadyToDownload continue through the normal flow, while
                    // ApkReady installs its file directly.
                    when (val state = state()) {
                        is TimeToUpdate, is ReadyToDownload -> goNextState()

                        is ApkReady -> {
                            installApk(state.apkFile)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun goNextState() {
        when (val state = state()) {
            is TimeToUpdate -> {
                when {
                    // An update available in the app store takes precedence, and no APK download
                    // is enqueued in that case.
                    state.availableInAppStore -> {
                        scope.launch {
                            appStoreUpdaterInteractor.startUpdate()
                        }
                    }

                    app.canRequestPackageInstalls() -> {
                        analytics.logEvent(
                            "app_update_forward"
                        )
                        scope.launch {
                            if (isDeviceReadyForUpdate()) {
                                // KEEP leaves any existing work with this name in place and
                                // ignores the new request.
                                workManager.enqueueUniqueWork(
                                    "PlatformAppUpdateDownloadWork",
                                    ExistingWorkPolicy.KEEP,
                                    OneTimeWorkRequest.from(DownloadApkWorker::class.java)
                                )
                                // Has no effect if a collector is already active.
                                observeWorkState(state.updateInfo)
                            }
                        }
                    }

                    else -> {
                        notificationManager.showInstallPermissionNotification()
                        publish(RequestInstallPermission)
                    }
                }
            }

            is ReadyToDownload -> startDownload()
            is DownloadError -> {
                // With restartDownload true, the download is enqueued again. With false, the old
                // collector is cancelled and a fresh one reads the work's current state.
                if (state.restartDownload) {
                    startDownload()
                } else {
                    job?.cancel()
                    observeWorkState(state.updateInfo)
                }
            }

            is NoInternetError -> startDownload()
            is NoSpaceError -> publish(CloseSheet)
            else -> Unit
        }
    }

    /**
     * Returns true only when free space exceeds neededSpace and either the APK is ready or the
     * network is not Disconnected. Otherwise it dispatches NoSpaceError or NoInternetError and
     * returns false.
     */
    private suspend fun isDeviceReadyForUpdate(): Boolean {
        val state = state()
        // Takes only the current stored value. If it is null, the fallback size is used.
        val apkDownloadInfo = (dataStore as AppUpdateDataStore).apkDownloadInfoFlow().first()
        // Twice the APK size is required, or about 200 MB while the size is unknown
        val neededSpace: Long = if (apkDownloadInfo != null) apkDownloadInfo.size * 2 else 200000000L

        // Fixed to INTERNAL, so only the data directory is measured.
        val storageType = StorageType.INTERNAL
        val diskData = when (storageType) {
            StorageType.INTERNAL -> Environment.getDataDirectory()
            StorageType.EXTERNAL -> Environment.getExternalStorageDirectory()
        }
        val statFs = StatFs(diskData.path)
        // Free bytes = availableBlocks × blockSize. For example, 25,000 blocks × 4,096 =
        // 102,400,000 bytes, which is less than the 200,000,000 needed when the size is unknown,
        // so this fails. A value exactly equal to the need also fails.
        if (neededSpace < statFs.availableBlocksLong * statFs.blockSizeLong) {
            // A connection is only needed while the APK is not downloaded yet
            when {
                state is ApkReady -> return true
                networkStateProvider.networkState.value != NetworkState.Disconnected -> return true
                else -> {
                    analytics.logEvent("app_update_error_no_internet")
                    dispatch(SetState(NoInternetError(state.updateInfo)))
                    return false
                }
            }
        } else {
            analytics.logEvent("app_update_error_no_space_on_device")
            // The last argument is true unless the current state is ApkReady.
            dispatch(SetState(NoSpaceError(neededSpace, state.updateInfo, state !is ApkReady)))
            return false
        }
    }

    private suspend fun canRemindLater(): Boolean {
        // True while the stored counter is below 5, so the fifth RemindLaterClick increment makes
        // it false.
        return (dataStore as AppUpdateDataStore).getCounter(AppUpdateDataStore.remindCounterKey) < 5
    }

    private suspend fun getTimeToUpdateState(
        info: UpdateInfo,
        apkDownloadInfo: ApkDownloadInfo?,
        updateAvailabilityStatus: UpdateAvailabilityStatus
    ): TimeToUpdate {
        // The Elvis operator applies only inside the else branch. It gives Long.MIN_VALUE for a
        // store update or an unknown size; otherwise it gives the APK size, for example
        // 40,000,000.
        val neededMemory =
            if (updateAvailabilityStatus.available) Long.MIN_VALUE else apkDownloadInfo?.size
                ?: Long.MIN_VALUE
        // A required update never allows remind-later, whatever the counter says.
        val canRemindLater = canRemindLater() && !updateAvailabilityStatus.isRequired
        return TimeToUpdate(info, neededMemory, canRemindLater, updateAvailabilityStatus.available)
    }

    private fun observeWorkState(info: UpdateInfo) {
        val job = job
        // Avoids duplicate collectors that would dispatch every state twice.
        if (job != null && job.isActive) return
        this.job = scope.launch {
            workManager.getWorkInfosForUniqueWorkFlow("PlatformAppUpdateDownloadWork").collect { workInfos ->
                val workInfo = workInfos.firstOrNull()
                val newState = when {
                    // No work has been enqueued yet, so the sheet offers the update using the
                    // stored download info and app store availability.
                    workInfo == null -> getTimeToUpdateState(
                        info,
                        (dataStore as AppUpdateDataStore).apkDownloadInfoFlow().first(),
                        appStoreUpdaterInteractor.getUpdateAvailabilityStatus()
                    )

                    workInfo.state == WorkInfo.State.SUCCEEDED -> {
                        // A success without the "ApkFileUri" output is treated as a download error
                        // with restart.
                        val apkFilePath = workInfo.outputData.getString("ApkFileUri")
                        if (apkFilePath == null) {
                            DownloadError(info, true)
                        } else {
                            ApkReady(info, File(apkFilePath))
                        }
                    }

                    // Failure and cancellation both become a restartable DownloadError, and
                    // error_code is "-1" when the worker set no "exception" output.
                    workInfo.state == WorkInfo.State.FAILED ||
                        workInfo.state == WorkInfo.State.CANCELLED -> {
                        analytics.logEvent(
                            "app_update_error",
                            mapOf(
                                "step" to "download",
                                "error_code" to workInfo.outputData.getInt("exception", -1).toString()
                            )
                        )
                        DownloadError(info, true)
                    }

                    else -> Downloading(
                        info,
                        workInfo.progress.getLong("ApkSize", -1),
                        workInfo.progress.getLong("DownloadedBytes", 0)
                    )
                }
                dispatch(SetState(newState))
            }
        }
    }

    private fun startDownload() {
        scope.launch {
            // An unready device has already had its error state dispatched, so nothing is
            // enqueued.
            if (!isDeviceReadyForUpdate()) return@launch

            workManager.enqueueUniqueWork(
                "PlatformAppUpdateDownloadWork",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(DownloadApkWorker::class.java)
            )
            // Uses the UpdateInfo of the state current after the checks, and does nothing if a
            // collector is already running.
            observeWorkState(state().updateInfo)
        }
    }

    private fun installApk(apkFile: File) {
        // Without permission, the call returns silently and no install starts.
        if (app.canRequestPackageInstalls()) {
            scope.launch {
                installer.install(apkFile)
            }
        }
    }
}
