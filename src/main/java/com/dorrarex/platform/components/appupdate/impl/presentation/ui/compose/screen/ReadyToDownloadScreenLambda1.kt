/*
 * Renders ReadyToDownloadContent with a literal version, updateSize 87000000L and a start handler
 * that does nothing when clicked.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun ReadyToDownloadScreenLambda1() {
    ReadyToDownloadContent(
        currentVersion = "9.2.105.1",
        updateSize = 87000000L,
        onStartButtonClick = ReadyToDownloadScreenLambda1Empty1
    )
}
