/*
 * Turns an item index into a grid key by looking up that index's pair in the list and handing it
 * to the wrapped key function.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.ui.state.ToggleableState

class CheckBoxesGridLayoutKey(
    private val key: (Any?) -> Any,
    private val items: List<Pair<ToggleableState, Boolean>>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
