package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Compose Grid items GridItemSpan lambda in case when items are specified as a list
 * @param span lambda giving the span of an item
 * @param items list of items
 */
internal class GridItemSpanLambda(
    private val span: (LazyGridItemSpanScope, item: Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, index: Int) -> GridItemSpan {
    /**
     * Maps the grid's index back to its item so span is computed per item; index must lie within
     * items.
     */
    override fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(lazyGridItemSpanScope, items[index])
}
