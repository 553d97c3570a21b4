package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.AppUpdateInfo2
import unnamed.Completed
import unnamed.DownloadProgress
import unnamed.Downloaded
import unnamed.HuaweiUpdateChecker
import unnamed.Installed
import unnamed.SourceHolder3
import unnamed.Unavailable

@Suppress("Deprecation")
class AppGalleryStoreUpdater(
    private val appStoreClient: HuaweiUpdateChecker
) : AbstractResultFlowHolder() {

    fun getAppUpdateInfo(): Flow<AppUpdateInfo2> = callbackFlow {
        val listener = SourceHolder3(sourceProducerScope = this)

        appStoreClient.run {
            // The lock on the checker keeps the shared listener list and its single client
            // callback consistent across concurrent collectors.
            synchronized(lock = this@run) {
                listeners.add(listener)
                client.releaseCallBack()
                client.checkAppUpdate(context, this@run)
            }
        }

        awaitClose {
            appStoreClient.run {
                synchronized(lock = this@run) {
                    listeners.remove(listener)
                    // Release the client callback only once the last collector has gone.
                    if (listeners.isEmpty()) client.releaseCallBack()
                }
            }
        }
    }

    /** @return needShowUpdateDialog */
    private suspend fun handleUpdateInfo(
        appUpdateInfo2: AppUpdateInfo2?,
        forceUpdate: Boolean,
    ): Boolean {
        val rtnCode = appUpdateInfo2?.rtnCode
        val status = appUpdateInfo2?.status
        val buttonStatus = appUpdateInfo2?.buttonStatus

        val result: Result<AppUpdatesResult> = when {
            // A null info also fails here, since its null rtnCode differs from Int.MIN_VALUE.
            rtnCode != Int.MIN_VALUE ->
                Result.failure(exception = IllegalStateException("rtnCode=$rtnCode"))

            // Branch order matters: an installed state wins over any other status.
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

        // The dialog opens only when upgrade info is present, after the result is emitted.
        return appUpdateInfo2?.apkUpgradeInfo?.let {
            appStoreClient.client.showUpdateDialog(appStoreClient.context, it, forceUpdate)
            true
        } ?: false
    }
}
