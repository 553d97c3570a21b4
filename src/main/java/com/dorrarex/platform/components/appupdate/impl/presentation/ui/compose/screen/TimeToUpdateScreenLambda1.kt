/*
 * Renders TimeToUpdateContent with isOptional true and updateSize 100_000_000L, binding the update
 * and cancel handlers to singleton objects that do nothing.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun TimeToUpdateScreenLambda1() {
    TimeToUpdateContent(
        isOptional = true,
        onUpdateClick = TimeToUpdateScreenLambda1Empty1,
        onCancelClick = TimeToUpdateScreenLambda1Empty2,
        updateSize = 100_000_000L
    )
}
