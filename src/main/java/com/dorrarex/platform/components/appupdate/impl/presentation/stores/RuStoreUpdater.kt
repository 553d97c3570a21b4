package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.InstallState
import unnamed.AbstractResultFlowHolder
import unnamed.AppUpdateManager
import unnamed.AppUpdatesResult.Completed
import unnamed.AppUpdatesResult.DownloadProgress
import unnamed.AppUpdatesResult.Downloaded
import unnamed.Downloading
import unnamed.Failed
import unnamed.Idle
import unnamed.InstallStateListener
import unnamed.InstallUpdateState
import unnamed.Logger

internal class RuStoreUpdater(
    private val updateManager: AppUpdateManager
) : AbstractResultFlowHolder() {

    override val isEnabled: Boolean
        get() = true

    override suspend fun available(): Boolean {
        // A failed info lookup gives null, so both checks are false and no update is reported.
        val updateInfo = getAppUpdateInfo().getOrNull()
        // installStatus 1 is the downloaded state, see onInstallStateChanged
        return updateInfo?.updateAvailability == 2 ||
                updateInfo?.installStatus == 1
    }

    private fun installStateUpdateFlow(): Flow<InstallUpdateState> = callbackFlow {
        val listener = InstallStateListener { state -> onInstallStateChanged(this, state) }
        Logger.log("installStateUpdateFlow. registerListener")
        updateManager.getInstallStateListeners().add(listener)
        // Idle is sent right after registering so a collector always gets a first value;
        // handleInstallState starts the update flow on Idle.
        trySend(Idle)
        // Keeps the flow open until collection is cancelled, then removes the listener so the
        // manager stops calling into a finished collector.
        awaitClose { unregisterListener(listener) }
    }

    private fun unregisterListener(listener: InstallStateListener) {
        Logger.log("installStateUpdateFlow. unregisterListener")
        updateManager.getInstallStateListeners().remove(listener)
    }

    private fun onInstallStateChanged(
        stateCollector: ProducerScope<InstallUpdateState>,
        state: InstallState
    ) {
        val installStatus = state.installStatus
        val installErrorCode = state.installErrorCode
        val bytesDownloaded = state.bytesDownloaded
        val totalBytesToDownload = state.totalBytesToDownload
        Logger.log(
            "InstallStateUpdateListener. installStatus: $installStatus installErrorCode: $installErrorCode bytesDownloaded: $bytesDownloaded totalBytesToDownload: $totalBytesToDownload"
        )
        when (state.installStatus) {
            2 -> {
                // trySend never suspends inside the listener callback; if the channel cannot take
                // the value, that state is dropped.
                stateCollector.trySend(
                    Downloading(
                        state.totalBytesToDownload,
                        state.bytesDownloaded
                    )
                )
            }

            1 -> stateCollector.trySend(
                Downloaded
            )

            // statuses 0 and 5 are ignored, any other one is a failure
            0, 5 -> Unit
            else -> stateCollector.trySend(Failed)
        }
    }

    /**
     * Returns true only for Downloading, or for Idle when the started flow reported Completed;
     * Downloaded, Failed and other states return false.
     */
    private suspend fun handleInstallState(
        info : AppUpdateInfo,
        state: InstallUpdateState
    ): Boolean {
        return when (state) {
            Downloaded -> {
                emit(completeUpdate())
                false
            }

            is Downloading -> {
                emit(Result.success(DownloadProgress(state.totalBytesToDownload, state.bytesDownloaded)))
                true
            }

            Idle -> {
                val flowResult = startUpdateFlow(info, false)
                emit(flowResult)
                flowResult.getOrNull() == Completed
            }

            else -> {
                false
            }
        }
    }
}
