/*
 * Draws a CardWithIcons with the captured title and modifier. The leading icon is the fixed
 * agreements drawable, tinted with the theme's tint colour, and the end icon is the fixed link
 * drawable.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.uikit2.R

internal class SingleCardVariantsPreviewLambda10(
    private val title: String,
    private val modifier: Modifier
) {
    /**
     * painterResource is composable, so both drawables are loaded here during composition rather
     * than stored as fields.
     */
    @Composable
    operator fun invoke() = CardWithIcons(
        title = title,
        icon = painterResource(id = R.drawable.agreements),
        iconTint = ColorFilter.tint(UiKitTheme.colors.tint),
        endIcon = painterResource(id = R.drawable.ic_link),
        modifier = modifier
    )
}
