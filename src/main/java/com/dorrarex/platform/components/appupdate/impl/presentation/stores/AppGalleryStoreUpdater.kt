/*
 * Asks the Huawei app market for update info, turns the answer into an AppUpdatesResult and can
 * open the store's update dialog. getAppUpdateInfo first checks that the store package is
 * installed. If it is, the code registers a listener with the shared checker, takes the first
 * answer on the IO dispatcher and then unregisters. startUpdate passes that answer to
 * handleUpdateInfo, which emits a success or failure and shows the dialog when upgrade info is
 * present. available reduces the same answer to a Boolean.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import unnamed.AbstractResultFlowHolder
import unnamed.AppUpdateInfo
import unnamed.AppUpdatesResult
import unnamed.AppUpdatesResult.Completed
import unnamed.AppUpdatesResult.DownloadProgress
import unnamed.AppUpdatesResult.Downloaded
import unnamed.AppUpdatesResult.Installed
import unnamed.AppUpdatesResult.Unavailable
import unnamed.DispatchersProvider
import unnamed.HuaweiUpdateChecker
import unnamed.Logger
import unnamed.SourceHolder3

@Suppress("Deprecation")
internal class AppGalleryStoreUpdater(
    context: Context,
    private val dispatchersProvider: DispatchersProvider
) : AbstractResultFlowHolder() {

    /**
     * Store package whose presence decides whether the checker is queried at all.
     */
    private val packageName: String = "com.huawei.appmarket"

    private val supported: Boolean = true


    private val appStoreClient = HuaweiUpdateChecker(context)
    private val packageManager = context.packageManager

    /**
     * getAppUpdateInfo emits at most one answer, and that answer is handled with immediate passed
     * on as forceUpdate for the dialog.
     */
    override suspend fun startUpdate(immediate: Boolean) {
        getAppUpdateInfo().onEach { appUpdateInfo ->
            handleUpdateInfo(appUpdateInfo, immediate)
        }.collect()
    }

    fun getAppUpdateInfo(): Flow<AppUpdateInfo?> {
        val isAppGalleryInstalled = try {
            // A lookup that throws for any reason, including a missing package, counts as not
            // installed.
            packageManager.getPackageInfo(packageName, PackageManager.MATCH_DEFAULT_ONLY)
            true
        } catch (e: Throwable) {
            false
        }

        Logger.log("getAppUpdateInfo. isPackageInstalled=$isAppGalleryInstalled")
        return if (!isAppGalleryInstalled) {
            // Without the store, the flow emits a single null instead of querying the checker.
            flowOf(null)
        } else {
            flow {
                // first() keeps only the first answer and then cancels the callback flow, which
                // runs its awaitClose cleanup.
                emit(checkAppUpdateInfo().first())
            }
                .flowOn(dispatchersProvider.io)
        }
    }

    override suspend fun available(): Boolean {
        val appUpdateInfo = getAppUpdateInfo()
        // Maps every update info to whether an update is available
        return object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                appUpdateInfo.collect(AvailableUpdateCollector(collector))
            }
        }.first()
    }

    override val isEnabled: Boolean
        get() = supported

    /**
     * Package name of the store app
     */
    override val storePackageName: String
        get() = packageName

    /**
     * Asks the checker for update info; each answer it gets is emitted.
     */
    private fun checkAppUpdateInfo(): Flow<AppUpdateInfo?> = callbackFlow {
        val listener = SourceHolder3(this)

        appStoreClient.run {
            // Locking on the checker itself keeps listener adds and removes from concurrent
            // collectors in step with the callback release and the new check.
            synchronized(lock = this@run) {
                listeners.add(listener)
                appUpdateClient.releaseCallBack()
                appUpdateClient.checkAppUpdate(context, this@run)
            }
        }

        awaitClose {
            appStoreClient.run {
                synchronized(lock = this@run) {
                    listeners.remove(listener)
                    // The callback is released only once the last listener is gone, so another
                    // pending collector still gets its answer.
                    if (listeners.isEmpty()) appUpdateClient.releaseCallBack()
                }
            }
        }
    }

    /** @return needShowUpdateDialog */
    private suspend fun handleUpdateInfo(
        appUpdateInfo2: AppUpdateInfo?,
        forceUpdate: Boolean,
    ): Boolean {
        val rtnCode = appUpdateInfo2?.rtnCode
        val status = appUpdateInfo2?.status
        val buttonStatus = appUpdateInfo2?.buttonStatus

        val result: Result<AppUpdatesResult> = when {
            // The checks run in order and the first match wins. A null info has a null rtnCode,
            // which is not Int.MIN_VALUE, so it becomes a failure with the message "rtnCode=null".
            rtnCode != Int.MIN_VALUE ->
                Result.failure(exception = IllegalStateException("rtnCode=$rtnCode"))

            // For example, status 4 with buttonStatus 101 yields Installed, because this branch
            // comes before the buttonStatus 101 branch.
            status == 4 || buttonStatus == 100 ->
                Result.success(Installed)
            status == 9 ->
                Result.success(Downloaded)
            status == 7 ->
                Result.success(DownloadProgress(Long.MIN_VALUE, Long.MIN_VALUE))
            buttonStatus == 101 ->
                Result.success(Completed)
            status == null || status == 3 ->
                Result.success(Unavailable)
            else ->
                Result.failure(exception = IllegalStateException("status=$status buttonStatus=$buttonStatus"))
        }

        emit(result)

        // The dialog is shown only when apkUpgradeInfo is present, and the returned flag tells
        // whether it was shown.
        return appUpdateInfo2?.apkUpgradeInfo?.let {
            appStoreClient.appUpdateClient.showUpdateDialog(appStoreClient.context, it, forceUpdate)
            true
        } ?: false
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
