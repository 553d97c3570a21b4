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
import kotlinx.coroutines.flow.u2b2
import unnamed.AbstractResultFlowHolder
import unnamed.AppUpdateInfo
import unnamed.DispatchersProvider
import unnamed.HuaweiUpdateChecker
import unnamed.Logger

internal class AppGalleryStoreUpdater(
    context: Context,
    private val dispatchersProvider: DispatchersProvider
) : AbstractResultFlowHolder() {

    private val packageName: String = "com.huawei.appmarket"

    private val supported: Boolean = true


    private val appStoreClient = HuaweiUpdateChecker(context)
    private val packageManager = context.packageManager

    override suspend fun startUpdate(immediate: Boolean) {
        u2b2(getAppUpdateInfo()) { appUpdateInfo ->
            appStoreClient.startUpdate(appUpdateInfo, immediate)
        }.collect()
    }

    /**
     * The install check runs when this is called, not when the returned flow is collected. Both
     * branches emit exactly one value.
     */
    fun getAppUpdateInfo(): Flow<AppUpdateInfo?> {
        // Any throwable from the lookup, not just a missing package, counts as not installed.
        val isAppGalleryInstalled = try {
            packageManager.getPackageInfo(packageName, PackageManager.MATCH_DEFAULT_ONLY)
            true
        } catch (e: Throwable) {
            false
        }

        Logger.log("getAppUpdateInfo. isPackageInstalled=$isAppGalleryInstalled")
        return if (!isAppGalleryInstalled) {
            flowOf(null)
        } else {
            flow {
                // flowOn moves this checker call onto the IO dispatcher, away from the collector's
                // context.
                emit(appStoreClient.getAppUpdateInfo())
            }
                .flowOn(dispatchersProvider.IO)
        }
    }

    override suspend fun available(): Boolean {
        val appUpdateInfo = getAppUpdateInfo()
        // Maps every update info to whether an update is available
        return object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                // first() takes the single emitted value, so a missing store app yields false.
                appUpdateInfo.collect(AvailableUpdateCollector(collector))
            }
        }.first()
    }

    override fun isSupported(): Boolean = supported

    /**
     * Package name of the store app
     */
    override fun getPackageName(): String = packageName

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
