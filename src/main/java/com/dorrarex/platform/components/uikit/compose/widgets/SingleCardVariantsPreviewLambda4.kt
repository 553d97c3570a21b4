/*
 * Draws CardWithIcon with the captured title and modifier and the link drawable, passing no
 * description.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorrarex.uikit2.R

internal class SingleCardVariantsPreviewLambda4(
    private val title: String,
    private val modifier: Modifier
) {
    /**
     * Title is passed by position, so it must remain CardWithIcon's first parameter.
     */
    @Composable
    operator fun invoke() = CardWithIcon(title,
        icon = painterResource(id = R.drawable.ic_link),
        modifier = modifier
    )
}
