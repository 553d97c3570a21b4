/*
 * Drives in-app updates through the RuStore SDK manager and emits each outcome as a Result through
 * the inherited holder. startUpdate fetches update info and then takes one of four paths: an
 * immediate start, a listener that completes the update once it is downloaded, a non-immediate
 * start followed by completion, or Unavailable. Each SDK task is turned into a cancellable
 * suspension, and cancelling the coroutine cancels the task.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import android.content.Context
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import unnamed.AbstractResultFlowHolder
import unnamed.AppUpdatesResult.Completed
import unnamed.DispatchersProvider
import unnamed.AppUpdatesResult.Unavailable

internal class RuStoreUpdater(
    context: Context,
    private val dispatchersProvider: DispatchersProvider
) : AbstractResultFlowHolder() {

    override val storePackageName: String = "ru.vk.store"

    override val isEnabled: Boolean = true

    private val updateManager = RuStoreAppUpdateManagerFactory
        .create(context)

    /**
     * Availability is constant; the body only moves onto the IO dispatcher.
     */
    override suspend fun available(): Boolean = withContext(dispatchersProvider.io) {
        true
    }

    override suspend fun startUpdate(immediate: Boolean) {
        // `with` yields getOrNull, so a successful fetch with null info skips the branch and falls
        // through to Unavailable; the return inside exits startUpdate itself.
        with(getAppUpdateInfo()) {
            // A failed fetch emits the failure and ends the call without also emitting
            // Unavailable.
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
                // For example, immediate=true with availability 2 emits only the immediate start
                // result, while immediate=false with status 1 takes the else branch below.
                if (immediate) {
                    emit(startUpdateFlow(info, true))
                    return
                }
                // Not yet downloaded: collection suspends here while install states arrive, and
                // each state with status 1 triggers completion.
                if (info.installStatus != 1) {
                    installStateUpdateFlow()
                        .onEach { state ->
                            if (state.installStatus == 1) {
                                emit(completeUpdate())
                            }
                        }
                        .collect()
                } else {
                    // Already downloaded: the start result is emitted first, and only a Completed
                    // value leads to completeUpdate, whose result is emitted as well.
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
     * The listener is registered when collection starts and unregistered when the collector stops.
     */
    private fun installStateUpdateFlow() = callbackFlow {
        val listener = InstallStateUpdateListener { state -> trySend(state) }
        updateManager.registerListener(listener)
        awaitClose { updateManager.unregisterListener(listener) }
    }

    /**
     * Both callbacks resume normally with an inner Result, so an SDK failure reaches the caller as
     * a value rather than a thrown exception.
     */
    private suspend fun getAppUpdateInfo(): Result<AppUpdateInfo?> {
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

    /**
     * Uses options of update type 0 and the same Result-wrapping bridge as getAppUpdateInfo.
     */
    private suspend fun completeUpdate(): Result<Any?> {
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

    /**
     * Uses the same bridge as getAppUpdateInfo; the immediate flag only selects the update type in
     * the options.
     */
    private suspend fun startUpdateFlow(info: AppUpdateInfo, immediate: Boolean): Result<Any?> {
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
