/*
 * Renders DownloadProgressContent with a literal version, progress 0.7f, a fixed caption string
 * and a pause handler that does nothing.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun DownloadScreenLambda1() {
    DownloadProgressContent(
        currentVersion = "9.2.105.1",
        progress = 0.7f,
        progressCaption = "67 MB of 100MB",
        onPauseButtonClick = DownloadScreenLambda1Empty1
    )
}
