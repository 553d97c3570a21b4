/*
 * Renders ReadyToDownloadContent with a literal version, updateSize 0L instead of a positive size,
 * and a start handler that does nothing.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun ReadyToDownloadScreenLambda2() {
    ReadyToDownloadContent(
        currentVersion = "9.2.105.1",
        updateSize = 0L,
        onStartButtonClick = ReadyToDownloadScreenLambda2Empty1
    )
}
