/*
 * Renders a sample of LinearProgressWithStatus with fixed progress and status text, padded 16 dp
 * and aligned top-start, inside UiKitTheme. The content lives in an object passed as UiKitTheme's
 * content lambda.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

private object LinearProgressLambda : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Fixed sample values, so the preview shows one static state.
            LinearProgressWithStatus(
                progress = 0.7f,
                status = "Downloading..."
            )
        }
    }
}

@Composable
private fun LinearProgressWithStatusPreview() {
    UiKitTheme(content = LinearProgressLambda)
}
