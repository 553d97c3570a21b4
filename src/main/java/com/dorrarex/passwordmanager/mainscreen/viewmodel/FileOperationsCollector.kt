/*
 * Turns each storage figure the flow emits into a capacity-exceeded event on the view model's
 * pending queue, but only while the data store says the view-file warning should show. The event's
 * seen action is a SideEffectLauncher over the same store and view model.
 */
package com.dorrarex.passwordmanager.mainscreen.viewmodel

import com.dorrarex.passwordmanager.data.files.FileOperationsDataStoreImpl
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FileOperationsDataStore
import unnamed.StorageCapacityExceededEvent
import unnamed.StorageInfo

class FileOperationsCollector(
    private val fileOperationsDataStore: FileOperationsDataStore,
    private val viewModel: MainScreenViewModelImpl
) : FlowCollector<StorageInfo> {
    override suspend fun emit(value: StorageInfo) {
        // The warning flag is checked again for every value, so once it turns false, later values
        // make no event.
        if (!(fileOperationsDataStore as FileOperationsDataStoreImpl).shouldShowViewFileInAppWarning()) return
        val event = StorageCapacityExceededEvent(
            totalSize = value.totalUsedSpace,
            maxCapacity = value.maxCapacity,
            seenAction = SideEffectLauncher(fileOperationsDataStore, viewModel)
        )
        // Each accepted value queues its own event with that value's sizes.
        viewModel.pendingProcessor.onNext(event)
    }
}
