/*
 * Forwards a card click to onCardClick, which must be non-null when invoked because of the !!
 * dereference.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

internal class SingleCardClick(private val onCardClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onCardClick!!.invoke()
    }
}
