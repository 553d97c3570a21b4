/*
 * Turns a span function over Boolean pairs into an index-based one, looking up each pair and
 * passing the scope through unchanged.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class RadioButtonGridLayoutSpan(
    private val span: (LazyGridItemSpanScope, Pair<Boolean, Boolean>) -> GridItemSpan,
    private val items: List<Pair<Boolean, Boolean>>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        // An index outside items throws, so items must match the item count given to the grid.
        return span(lazyGridItemSpanScope, items[index])
    }
}
