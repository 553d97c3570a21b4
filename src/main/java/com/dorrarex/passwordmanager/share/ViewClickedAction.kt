/*
 * Suspends while calling shouldNotifyStorageCapacityLimit on the view model's file store, and
 * makes no use of any result.
 */
package com.dorrarex.passwordmanager.share

import com.dorrarex.passwordmanager.data.files.FileOperationsDataStoreImpl

class ViewClickedAction(
    private val viewModel: ShareViewModelImpl
) {

    suspend fun run() {
        (viewModel.filesDataStore as FileOperationsDataStoreImpl).shouldNotifyStorageCapacityLimit()
    }
}
