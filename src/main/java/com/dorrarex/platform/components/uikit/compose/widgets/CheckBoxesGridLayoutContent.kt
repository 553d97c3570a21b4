/*
 * Fills a lazy grid with six checkboxes, one for each pairing of On, Indeterminate or Off with
 * true or false. The pair list sets the item count and feeds the content type, and each item reads
 * its pair by index. Clicks go to a shared callback that does nothing.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

private object CheckBoxesGridLayoutContent : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // List order sets grid order: index 0 is On with true, and index 5 is Off with false.
        val checkBoxes = listOf(
            ToggleableState.On to true,
            ToggleableState.On to false,
            ToggleableState.Indeterminate to true,
            ToggleableState.Indeterminate to false,
            ToggleableState.Off to true,
            ToggleableState.Off to false,
        )
        val checkBoxesGridLayoutContentTypeDefault = CheckBoxesGridLayoutContentTypeDefault
        // Key and span are null, so keys and spans are left to the grid, while the content type is
        // built from the default type and the same list.
        grid.items(
            count = checkBoxes.size,
            key = null,
            span = null,
            contentType = CheckBoxesGridLayoutContentType(checkBoxesGridLayoutContentTypeDefault, checkBoxes)
        ) {
            // The Boolean in each pair is passed as enabled, not as a checked value; for example,
            // index 3 gives an Indeterminate box that is disabled.
            val (toggleableState, checked) = checkBoxes[it]
            KasperskyCheckBox(
                modifier = Modifier.padding(8.dp),
                state = toggleableState,
                onClick = CheckBoxesGridLayoutOnClick,
                enabled = checked
            )
        }
    }
}
