/*
 * Wraps card content in a row that insets it by 16dp on each side. It reads the width limit from
 * the enclosing BoxWithConstraintsScope, so the padded result never grows wider than the available
 * space.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CardElementContainerBoxContent(private val content: @Composable () -> Unit) :
    @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.width(16.dp))
            // The width cap subtracts both 16dp spacers from the scope's maxWidth. With 360dp
            // available, the box is at most 328dp and the whole row still fits in 360dp. Narrower
            // content is centered inside the box.
            Box(
                Modifier.widthIn(max = scope.maxWidth - 32.dp),
                contentAlignment = Alignment.Center
            ) {
                content.invoke()
            }
            Spacer(Modifier.width(16.dp))
        }
    }
}
