/*
 * Deferred callback that hands the RecyclerView and the shifted index to onEnd; for example, index
 * 5 with offset 1 passes 6.
 */
package com.dorrarex.passwordmanager.mainscreen.list

import androidx.recyclerview.widget.RecyclerView

private class ScrollToIndexAction(
    private val onEnd: (RecyclerView, Int) -> Unit,
    private val recyclerView: RecyclerView,
    private val indexToScroll: Int,
    private val offset: Int
) : () -> Unit {

    override fun invoke() = onEnd(recyclerView, indexToScroll + offset)
}
