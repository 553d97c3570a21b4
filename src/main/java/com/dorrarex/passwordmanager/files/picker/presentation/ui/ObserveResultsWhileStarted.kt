package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Import results are collected only while the helper is at least STARTED
 */
internal suspend fun PickerUiHelper.observeResultsWhileStarted() {
    // Collection is cancelled on STOP and restarted from the beginning on each START.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectImportResults()
    }
}
