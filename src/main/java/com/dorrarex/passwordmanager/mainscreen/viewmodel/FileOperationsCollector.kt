package com.dorrarex.passwordmanager.mainscreen.viewmodel

import com.dorrarex.passwordmanager.data.files.FileOperationsDataStoreImpl
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AvailableSpaceInfo
import unnamed.FileOperationsDataStore
import unnamed.StorageCapacityExceededEvent

class FileOperationsCollector(
    private val fileOperationsDataStore: FileOperationsDataStore,
    private val viewModel: MainScreenViewModelImpl
) : FlowCollector<AvailableSpaceInfo> {
    override suspend fun emit(value: AvailableSpaceInfo) {
        // Values are dropped unless the data store says the warning should be shown.
        if (!(fileOperationsDataStore as FileOperationsDataStoreImpl).shouldShowViewFileInAppWarning()) return
        val event = StorageCapacityExceededEvent(
            filesLeft = value.filesLeft,
            totalFiles = value.totalFiles,
            sideEffectLauncher = SideEffectLauncher(fileOperationsDataStore, viewModel)
        )
        // Each accepted value queues its own event with that value's file counts.
        viewModel.pendingProcessor.onNext(event)
    }
}
