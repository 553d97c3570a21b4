package com.dorrarex.platform.components.appupdate.impl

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
import com.dorrarex.platform.components.appupdate.impl.presentation.work.UpdateCheckWorker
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
import unnamed.AppUpdateDataStore
import unnamed.ConfigMarker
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
) : ConfigMarker {

    /**
     * The one-slot buffer lets the non-suspending tryEmit in showUpdateSheet succeed while a
     * subscriber is still busy.
     */
    override val eventFlow = MutableSharedFlow<AppUpdateState>(extraBufferCapacity = 1)
    private val scope = CoroutineScope(dispatchersProvider.main)

    /**
     * The skipped-version flows only trigger re-evaluation, and their values are ignored. Info is
     * dropped while the download work is enqueued or running.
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

    var updateSheetFlow: SharedFlow<UpdateInfo?>? = null
    var sheetCollectJob: Job? = null

    private var appStoreJob: Job? = null

    private var sheetRegisterJob: Job? = null

    fun registerUpdateSheetFlow() {
        // The sheet is offered only when the store updater reports no update of its own.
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

        sheetRegisterJob = scope.launch {
            application.fragmentActivityOnCreatedFlow().collect(
                UpdateSheetCollector(appUpdate = this@AppUpdateImpl)
            )
        }
    }

    /**
     * Old jobs are cancelled before re-registering, so stale activity collectors cannot show a
     * sheet from the old flow.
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
        // Any earlier store registration is cancelled so that only one runs.
        appStoreJob = scope.launch {
            appStoreUpdaterInteractor.registerAvailableAppStore()
        }

        UpdateCheckWorker.schedule(
            workManager = ComponentsAppUpdateDiConnectionModule.provideWorkManager(workManagerProvider.di),
            interval = configuration.checkInterval
        )
    }

    companion object {
        /**
         * Only the first WorkInfo of the unique work is checked. With no work, this returns false.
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
                // The withResumed block cannot suspend, which is why tryEmit is used instead of
                // emit.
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
