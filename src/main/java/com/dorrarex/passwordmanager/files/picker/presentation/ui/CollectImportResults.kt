/*
 * Passes each result from the import view model's flow to handleImportResult, suspending until the
 * collecting coroutine is cancelled.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PickerUiHelper.collectImportResults() {
    val vm = importViewModel

    vm.resultsFlow
        .collectLatest { result ->
            handleImportResult(result)
        }
}
