/*
 * Shows the challenge in Compose as a full-size centered column holding the View built by
 * webViewFactory. Any click on the column itself calls onDismissRequest, with no ripple
 * indication. The testTag lets UI tests find the root.
 */
package com.dravarix.sdk

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

internal class HCaptchaComposeContent(
    private val onDismissRequest: () -> Unit,
    private val webViewFactory: (Context) -> View
) {
    @Composable
    fun Content() {
        Column(
            modifier =
            Modifier
                .testTag("dialogRoot")
                .fillMaxSize()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onDismissRequest,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // AndroidView invokes the factory when it enters composition; HCaptchaWebViewFactory
            // detaches its preloaded view from any old parent there.
            AndroidView(factory = webViewFactory)
        }
    }
}
