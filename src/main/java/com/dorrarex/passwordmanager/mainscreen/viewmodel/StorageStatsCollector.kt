/*
 * Observes storage information from the entity DAO and, for every update, logs two analytics
 * events that bucket used space and file count. Each update then goes to
 * ThresholdFilteringCollector, which passes only those whose used space reaches max capacity on to
 * a FileOperationsCollector. collectStats suspends until the observed source completes.
 */
package com.dorrarex.passwordmanager.mainscreen.viewmodel

import androidx.core.os.bundleOf

import com.dorrarex.passwordmanager.domain.data.dao.EntityDao
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import unnamed.Analytics
import unnamed.FileOperationsDataStore

internal class StorageStatsCollector(
    private val viewModel: MainScreenViewModelImpl,
    private val fileOperationsDataStore: FileOperationsDataStore
) {
    suspend fun collectStats() {
        (viewModel.dataDao as EntityDao).observeStorageInfo().asFlow()
            .onEach { storageInfo ->
                val dynamicUsedMb = (storageInfo.totalUsedSpace / 1_000_000).toLong()
                if (dynamicUsedMb != 0L) {
                    // 100 lands in "1-100MB" because the first matching branch wins; negative
                    // values reach else and log nothing.
                    val usedSpaceCategory = when (dynamicUsedMb) {
                        in 1L..100L -> "1-100MB"
                        in 100L until 500L -> "100-500MB"
                        in 500L until 2000L -> "500-2000MB"
                        in 2000L..Long.MAX_VALUE -> "2000MB+"
                        else -> null
                    }
                    usedSpaceCategory?.let {
                        Analytics.logEventWithParams(
                            FirebaseAppEvents.FilesSize,
                            bundleOf("vault_size" to it)
                        )
                    }
                }
                val filesCount = storageInfo.fileCount
                // Unlike size, a zero count is still logged as "0"; negative counts reach else and
                // log nothing.
                val filesCountCategory = when (filesCount) {
                    0 -> "0"
                    in 1 until 10 -> "1-10"
                    in 10 until 50 -> "10-50"
                    in 50..Int.MAX_VALUE -> "50+"
                    else -> null
                }
                filesCountCategory?.let {
                    Analytics.logEventWithParams(
                        FirebaseAppEvents.FilesCount,
                        bundleOf("entries_count" to it)
                    )
                }
            }
            .collect(ThresholdFilteringCollector(FileOperationsCollector(fileOperationsDataStore, viewModel)))
    }
}
