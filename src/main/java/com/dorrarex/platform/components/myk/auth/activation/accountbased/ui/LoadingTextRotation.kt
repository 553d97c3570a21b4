/*
 * After a three-second pause, moves a shared index one step through the loading string ids,
 * wrapping back to zero after the last.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import unnamed.LoadingStringsAction

private suspend fun rotateLoadingText(
    loadingStrings: LoadingStringsAction,
    loadingTextVariantId: MutableIntState,
) {
    delay(3000L)
    // With three ids the index goes 2 to 0; with no ids the check fails and the index is set to 0.
    if (loadingTextVariantId.intValue < loadingStrings.ids.size - 1) {
        loadingTextVariantId.intValue++
    } else {
        loadingTextVariantId.intValue = 0
    }
}
