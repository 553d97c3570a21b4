/*
 * Sets gesturesState and backPressState to one flag computed from the state's type, then clears
 * isFirstRender after a short pause.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.MarkerInterface
import unnamed.DownloadProgressState
import unnamed.ReadyToDownload
import unnamed.TimeToUpdate
import unnamed.UpdateInfoProvider

internal suspend fun updateSheetGestures(
    state: UpdateInfoProvider,
    gesturesState: MutableState<Boolean>,
    backPressState: MutableState<Boolean>,
    isFirstRender: MutableState<Boolean>
) {
    // True for DownloadProgressState and MarkerInterface, and for ReadyToDownload or TimeToUpdate
    // only when showRemindLater is true; every other state gives false.
    val allowed = state is DownloadProgressState ||
            state is MarkerInterface ||
            (state as? ReadyToDownload)?.showRemindLater == true ||
            (state as? TimeToUpdate)?.showRemindLater == true
    gesturesState.value = allowed
    backPressState.value = allowed
    if (isFirstRender.value) {
        // isFirstRender stays true for these 300 ms, and stays true for good if the coroutine is
        // cancelled during the delay.
        delay(300)
        isFirstRender.value = false
    }
}
