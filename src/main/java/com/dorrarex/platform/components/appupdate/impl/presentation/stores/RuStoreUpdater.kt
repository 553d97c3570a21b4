/*
 * Drives in-app updates through the store's update manager and reports each step as a Result
 * passed to the inherited emit. startUpdate fetches update info and emits Unavailable when no
 * update is available or downloaded. Otherwise it either starts an immediate update, or follows
 * install-state events from a callbackFlow that wraps a registered listener. Each SDK task is
 * turned into a suspend function that resumes with a Result, so task failures reach callers as
 * values, not thrown exceptions. The listener stays registered only while that flow is being
 * collected.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallState
import unnamed.AbstractResultFlowHolder
import unnamed.AppUpdatesResult.Completed
import unnamed.AppUpdatesResult.DownloadProgress
import unnamed.AppUpdatesResult.Unavailable
import unnamed.DispatchersProvider
import unnamed.InstallUpdateState.Downloaded
import unnamed.InstallUpdateState.Downloading
import unnamed.InstallUpdateState.Failed
import unnamed.InstallUpdateState.Idle
import unnamed.InstallUpdateState
import unnamed.Logger

internal class RuStoreUpdater(
    context: Context,
    private val dispatchersProvider: DispatchersProvider
) : AbstractResultFlowHolder() {

    override val storePackageName: String = "ru.vk.store"

    /**
     * A single manager is shared by every call and by listener registration, so registerListener
     * and unregisterListener act on the same instance.
     */
    private val updateManager = RuStoreAppUpdateManagerFactory
        .create(context)

    override val isEnabled: Boolean
        get() = true

    override suspend fun available(): Boolean {
        // A failed fetch gives null here, and both comparisons on a null receiver are false, so a
        // fetch error reads as no update.
        val updateInfo = getAppUpdateInfo().getOrNull()
        // installStatus 1 is the downloaded state, see onInstallStateChanged
        return updateInfo?.updateAvailability == 2 ||
                updateInfo?.installStatus == 1
    }

    override suspend fun startUpdate(immediate: Boolean) {
        // A failed fetch emits its exception and returns. A successful fetch with null info skips
        // the also block and reaches the Unavailable emit at the end.
        with(getAppUpdateInfo()) {
            if (isFailure) {
                exceptionOrNull()?.let {
                    emit(Result.failure(it))
                }
                return
            }
            getOrNull()
        }?.also { info ->
            // 2: an update is available, 1: the update is already downloaded
            if (info.updateAvailability == 2
                || info.installStatus == 1
            ) {
                if (immediate) {
                    // Immediate starts emit the start result and stop, with no progress tracking
                    // and no completeUpdate call.
                    emit(startUpdateFlow(info, true))
                    return
                }
                // If the update is not yet downloaded, start the update flow, follow install-state
                // events and complete it once status 1 arrives. Collection stops as soon as
                // handleInstallState returns false.
                if (info.installStatus != 1) {
                    installStateUpdateFlow()
                        .takeWhile { state -> handleInstallState(info, state) }
                        .collect()
                } else {
                    // The update is already downloaded, so the flow starts with type 0.
                    // completeUpdate runs only when the start result equals Completed; any other
                    // result is emitted and the method returns.
                    startUpdateFlow(info, false).also {
                        emit(it)
                    }.takeIf {
                        it.getOrNull() == Completed
                    }?.also {
                        emit(completeUpdate())
                    }
                }
                return
            }
        }
        emit(Result.success(Unavailable))
    }

    /**
     * The listener is registered before Idle is sent, so events raised by the update flow that
     * Idle starts reach the channel. When takeWhile stops, the producer is cancelled, awaitClose
     * runs and the listener is unregistered.
     */
    private fun installStateUpdateFlow(): Flow<InstallUpdateState> = callbackFlow {
        val listener = InstallStateUpdateListener { state -> onInstallStateChanged(this, state) }
        Logger.log("installStateUpdateFlow. registerListener")
        updateManager.registerListener(listener)
        trySend(Idle)
        awaitClose { unregisterListener(listener) }
    }

    private fun unregisterListener(listener: InstallStateUpdateListener) {
        Logger.log("installStateUpdateFlow. unregisterListener")
        updateManager.unregisterListener(listener)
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
        // For example, status 2 with 300 of 1000 bytes sends Downloading(1000, 300), total first.
        // handleInstallState then emits DownloadProgress(1000, 300).
        when (state.installStatus) {
            2 -> {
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
     * The return value tells takeWhile whether to keep collecting. It is true for Downloading, and
     * for Idle only when the start result is Completed. Failed and any other state stop collection
     * without emitting anything.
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
                // A start result other than Completed ends tracking here, so completeUpdate never
                // follows it.
                flowResult.getOrNull() == Completed
            }

            else -> {
                false
            }
        }
    }

    private suspend fun getAppUpdateInfo(): Result<AppUpdateInfo?> {
        // The continuation always resumes with success; the task's own success or failure travels
        // as the inner Result, which callers inspect. Cancelling the coroutine cancels the task.
        return suspendCancellableCoroutine { continuation ->
            val task = updateManager.getAppUpdateInfo()
                .addOnSuccessListener {
                    continuation.resumeWith(Result.success(Result.success(it)))
                }
                .addOnFailureListener {
                    continuation.resumeWith(Result.success(Result.failure(it)))
                }
            continuation.invokeOnCancellation { task.cancel() }
        }
    }

    private suspend fun completeUpdate(): Result<Any?> {
        // Uses appUpdateType 0, the same type startUpdateFlow uses for non-immediate starts.
        return suspendCancellableCoroutine { continuation ->
            AppUpdateOptions.Builder()
                .appUpdateType(0)
                .build()
                .also { options ->
                    val task = updateManager.completeUpdate(options)
                        .addOnSuccessListener {
                            continuation.resumeWith(Result.success(Result.success(it)))
                        }
                        .addOnFailureListener {
                            continuation.resumeWith(Result.success(Result.failure(it)))
                        }
                    continuation.invokeOnCancellation { task.cancel() }
                }
        }
    }

    private suspend fun startUpdateFlow(info: AppUpdateInfo, immediate: Boolean): Result<Any?> {
        // The type is 1 when immediate and 0 otherwise. The inner Result wraps whatever value the
        // task succeeded with, and callers compare that value to Completed.
        return suspendCancellableCoroutine { continuation ->
            AppUpdateOptions.Builder()
                .appUpdateType(
                    if (immediate) {
                        1
                    } else {
                        0
                    }
                ).build().also { options ->
                    val task = updateManager.startUpdateFlow(info, options)
                        .addOnSuccessListener {
                            continuation.resumeWith(Result.success(Result.success(it)))
                        }
                        .addOnFailureListener {
                            continuation.resumeWith(Result.success(Result.failure(it)))
                        }
                    continuation.invokeOnCancellation { task.cancel() }
                }
        }
    }
}
