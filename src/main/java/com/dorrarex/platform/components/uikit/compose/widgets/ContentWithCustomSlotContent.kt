/*
 * Lays out a card row with a text block on the left and a slot supplied by the caller on the
 * right. The text block holds a title, with an optional start image before it and an optional
 * description below it. The slot is composed after the column, so it sits at the end of the row.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

internal class ContentWithCustomSlotContent(
    private val content: @Composable () -> Unit,
    private val description: String?,
    private val descriptionTextColor: Color,
    private val descriptionTextStyle: TextStyle,
    private val startImage: Painter?,
    private val startImageColorFilter: ColorFilter?,
    private val title: String,
    private val titleTextColor: Color,
    private val titleTextStyle: TextStyle
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the text column all the width left after the slot is measured, so a
            // long title wraps instead of pushing the slot off the row.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image has no content description. When it is absent, the title starts at
                    // the column's edge with no 12dp gap.
                    startImage?.let {
                        Image(
                            painter = it,
                            contentDescription = null,
                            colorFilter = startImageColorFilter
                        )
                    }
                    Text(
                        text = title,
                        color = titleTextColor,
                        style = titleTextStyle
                    )
                }
                // The 4dp spacer is added only together with the description, so a null
                // description leaves no extra gap under the title.
                description?.let {
                    Spacer(Modifier.height(4.dp))

                    Text(
                        text = it,
                        color = descriptionTextColor,
                        style = descriptionTextStyle,
                    )
                }
            }
            content()
        }
    }
}
