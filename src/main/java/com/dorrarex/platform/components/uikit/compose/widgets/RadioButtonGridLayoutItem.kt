/*
 * Builds grid item content that reads the (selected, enabled) pair at each index and draws a radio
 * button fixed in that state.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * The index must lie within items, or items[item] throws.
 */
fun RadioButtonGridLayoutItem(
    items: List<Pair<Boolean, Boolean>>,
): @Composable LazyGridItemScope.(Int) -> Unit = { item ->
    val (radioButtonSelected, radioButtonEnabled) = items[item]

    KasperskyRadioButton(
        selected = radioButtonSelected,
        onClick = RadioButtonGridLayoutItemClick,
        enabled = radioButtonEnabled,
    )
}
