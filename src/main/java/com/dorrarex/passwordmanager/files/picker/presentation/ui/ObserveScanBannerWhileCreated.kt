package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Checks for a recent scan and pending imports each time the helper reaches the CREATED state
 */
internal suspend fun PickerUiHelper.observeScanBannerWhileCreated() {
    // Runs the check on every entry to CREATED and cancels it when the lifecycle drops below
    // CREATED. The call suspends until the lifecycle is DESTROYED.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        checkScanBanner()
    }
}
