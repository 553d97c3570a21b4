/*
 * Renders only the first card in the list, so an empty list makes content[0] throw
 * IndexOutOfBoundsException.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable

internal class CardsStackFirstItem(private val content: List<@Composable () -> Unit>) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        content[0].invoke()
    }
}
