/*
 * Renders a list of card composables as a LazyColumn, and CardsStackLazyColumn builds the items.
 * The ColumnScope passed in is ignored.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

internal class CardsStackColumn(private val content: List<@Composable () -> Unit>) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        LazyColumn(
            content = CardsStackLazyColumn(content)
        )
    }
}
