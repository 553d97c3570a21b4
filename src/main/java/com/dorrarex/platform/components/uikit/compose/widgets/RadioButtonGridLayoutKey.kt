/*
 * Turns a key function over Boolean pairs into an index-based one by looking up items[index].
 */
package com.dorrarex.platform.components.uikit.compose.widgets

class RadioButtonGridLayoutKey(
    private val key: (Pair<Boolean, Boolean>) -> Any,
    private val items: List<Pair<Boolean, Boolean>>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
