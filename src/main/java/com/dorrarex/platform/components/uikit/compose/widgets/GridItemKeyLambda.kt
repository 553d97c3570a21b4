package com.dorrarex.platform.components.uikit.compose.widgets

/**
 * Compose Grid items key lambda in case when items are specified as a list
 * @param key lambda giving the key of an item
 * @param items list of items
 */
internal class GridItemKeyLambda(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (index: Int) -> Any {
    /**
     * index must lie within items; otherwise items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
