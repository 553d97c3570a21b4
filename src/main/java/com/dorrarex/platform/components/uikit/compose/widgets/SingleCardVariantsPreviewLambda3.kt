/*
 * Draws CardWithIcon with the captured title, description and modifier, using the fixed link
 * drawable as its icon.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorrarex.uikit2.R

internal class SingleCardVariantsPreviewLambda3(
    private val title: String,
    private val modifier: Modifier,
    private val description: String
) {
    /**
     * This differs from SingleCardVariantsPreviewLambda2 only in the drawable chosen for the icon.
     */
    @Composable
    operator fun invoke() = CardWithIcon(
        title = title,
        icon = painterResource(id = R.drawable.ic_link),
        modifier = modifier,
        description = description
    )
}
