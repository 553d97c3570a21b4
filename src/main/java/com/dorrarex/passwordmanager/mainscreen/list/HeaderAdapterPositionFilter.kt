/*
 * Adapter predicate that is true only for HeaderAdapter instances; it applies exactly the same
 * test as HeaderAdapterOffsetFilter.
 */
package com.dorrarex.passwordmanager.mainscreen.list

import androidx.recyclerview.widget.RecyclerView
import unnamed.HeaderAdapter

private object HeaderAdapterPositionFilter : (RecyclerView.Adapter<out RecyclerView.ViewHolder>) -> Boolean {
    override fun invoke(p1: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = p1 is HeaderAdapter
}
