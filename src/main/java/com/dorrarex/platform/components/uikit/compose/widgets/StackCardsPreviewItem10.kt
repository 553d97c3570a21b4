/*
 * Builds a CardWithPainters preview. Its start image is the agreements drawable tinted with the
 * theme's accent colour, and its end image is the link icon with no filter.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.uikit2.R

class StackCardsPreviewItem10(private val title: String) {
    @Composable
    operator fun invoke() {
        val mainPic = painterResource(R.drawable.agreements)
        val tint = UiKitTheme.colors.accent
        // Only imageStart receives this filter. ColorFilter.tint defaults to BlendMode.SrcIn,
        // which paints the accent over the drawable's opaque pixels.
        val tintFilter = ColorFilter.tint(tint)

        CardWithPainters(
            title = title,
            imageStart = mainPic,
            imageEnd = painterResource(R.drawable.ic_link),
            imageStartFilter = tintFilter,
        )
    }
}
