/*
 * Renders TimeToUpdateContent with isOptional false and a non-null cancel handler; both callbacks
 * do nothing, and updateSize is 100_000_000L.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun TimeToUpdateScreenLambda2() {
    TimeToUpdateContent(
        isOptional = false,
        onUpdateClick = TimeToUpdateScreenLambda2Empty1,
        onCancelClick = TimeToUpdateScreenLambda2Empty2,
        updateSize = 100_000_000L
    )
}
