/*
 * Builds the LazyColumn items for a stack of cards. Each card becomes one item, drawn in a Box
 * together with a divider that overlaps the card's bottom edge.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

internal class CardsStackLazyColumn(private val content: List<@Composable () -> Unit>) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = content
        lazyListScope.itemsIndexed(items) { index, item ->
            val isLast = index == content.size - 1
            Box(
                contentAlignment = if (isLast) Alignment.Center else Alignment.BottomCenter
            ) {
                item()
                // Every card except the last one is followed by a divider
                if (!isLast) {
                    // BottomCenter alignment pins the divider to the bottom of the card. The -1dp
                    // offset lifts it onto the card's last row of pixels, and the 16dp padding
                    // insets it from both sides.
                    HorizontalDivider(
                        modifier = Modifier.offset(y = (-1).dp).padding(horizontal = 16.dp),
                        color = UiKitTheme.colors.divider
                    )
                }
            }
        }
    }
}
