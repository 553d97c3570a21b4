/*
 * Registers one lazy-grid item for each of the four (selected, enabled) combinations, passing the
 * same list to the content-type and content builders so their indices match.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.lazy.grid.LazyGridScope

private val RadioButtonGridLayoutItems: LazyGridScope.() -> Unit = {
    val items = listOf(
        true to true,
        true to false,
        false to true,
        false to false,
    )

    items(
        items.size,
        contentType = RadioButtonGridLayoutContentType(
            RadioButtonGridLayoutKeyDefault,
            items,
        ),
        itemContent = RadioButtonGridLayoutItem(
            items,
        ),
    )
}
