/*
 * Maps a grid item index to its span by fetching that index's pair from the list and handing it,
 * with the span scope, to the wrapped span function.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.state.ToggleableState

class CheckBoxesGridLayoutSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Pair<ToggleableState, Boolean>>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The index must lie within the list, or the lookup throws.
        return span(scope, items[index])
    }
}
