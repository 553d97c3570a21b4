/*
 * Draws CardWithIcon with the captured title, description and modifier, using the fixed arrow
 * drawable as its icon.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorrarex.uikit2.R

internal class SingleCardVariantsPreviewLambda2(
    private val title: String,
    private val modifier: Modifier,
    private val description: String
) {
    /**
     * Named arguments keep title and description, which are both strings, from being swapped by
     * position.
     */
    @Composable
    operator fun invoke() = CardWithIcon(
        title = title,
        icon = painterResource(id = R.drawable.ic_arrow),
        modifier = modifier,
        description = description
    )
}
