/*
 * Draws CardWithCheckbox with the captured title, description and modifier, fixed in the
 * ToggleableState.On state.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

internal class SingleCardVariantsPreviewLambda5(
    private val title: String,
    private val description: String,
    private val modifier: Modifier
) {
    /**
     * onClick is the no-op SingleCardVariantsPreviewLambda5Toggle, so a click changes nothing and
     * the box stays On on every recomposition.
     */
    @Composable
    operator fun invoke() = CardWithCheckbox(
        title = title,
        description = description,
        state = ToggleableState.On,
        onClick = SingleCardVariantsPreviewLambda5Toggle,
        modifier = modifier
    )
}
