/*
 * Lays out a stateless column that shows a version, a size and a download button. The caller owns
 * the download action through the onDownload callback. Two previews render it inside UiKitTheme,
 * one with a zero size and one with a nonzero size.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
internal fun ReadyToDownloadScreen(
    version: String,
    size: Long,
    onDownload: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = version)
        // The size is printed as its raw decimal digits with no unit or grouping, so 52_428_800L
        // shows as 52428800.
        Text(text = size.toString())
        Button(onClick = onDownload) {
            Text(text = "Download")
        }
    }
}

@Composable
@Preview
internal fun ReadyToDownloadScreenPreviewZeroPreview() {
    UiKitTheme {
        // A zero size still renders, as the single digit 0.
        ReadyToDownloadScreen(
            version = "1.0.0",
            size = 0L,
            onDownload = {},
        )
    }
}

@Composable
@Preview
internal fun ReadyToDownloadScreenPreview() {
    UiKitTheme {
        ReadyToDownloadScreen(
            version = "1.0.0",
            size = 52_428_800L,
            onDownload = {},
        )
    }
}
