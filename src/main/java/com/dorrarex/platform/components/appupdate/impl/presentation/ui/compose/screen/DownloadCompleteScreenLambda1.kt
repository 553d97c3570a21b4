/*
 * Renders DownloadCompleteContent once with fixed arguments: a literal version string,
 * isDeltaEnabled false, isDeltaApplied true, and both retry callbacks bound to do-nothing
 * singleton objects.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composable

@Composable
private fun DownloadCompleteScreenLambda1() {
    DownloadCompleteContent(
        currentVersion = "9.2.105.1",
        isDeltaEnabled = false,
        isDeltaApplied = true,
        onRetryButtonClick = DownloadCompleteScreenLambda1Empty1,
        onRetryActionClick = DownloadCompleteScreenLambda1Empty2
    )
}
