/*
 * Runs collectImportResults whenever the lifecycle is at least CREATED, cancelling it below that,
 * until destroyed.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun ImportDocumentUiHelper.observeUntilDestroyed() =
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectImportResults()
    }
