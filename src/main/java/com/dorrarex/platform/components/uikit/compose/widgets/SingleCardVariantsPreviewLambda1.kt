/*
 * Draws ContentWithText with only a title, modifier and description, and leaves the background
 * colour and click handler out of the call.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SingleCardVariantsPreviewLambda1(
    private val title: String,
    private val modifier: Modifier,
    private val description: String
) {
    @Composable
    operator fun invoke() = ContentWithText(title, modifier, description)
}
