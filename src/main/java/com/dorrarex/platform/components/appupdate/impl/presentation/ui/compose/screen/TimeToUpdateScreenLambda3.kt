/*
 * Renders TimeToUpdateContent with isOptional false, updateSize 0L and onCancelClick null, so the
 * only handler supplied is the no-op update handler.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun TimeToUpdateScreenLambda3() {
    TimeToUpdateContent(
        isOptional = false,
        onUpdateClick = TimeToUpdateScreenLambda3Empty1,
        onCancelClick = null,
        updateSize = 0L
    )
}
