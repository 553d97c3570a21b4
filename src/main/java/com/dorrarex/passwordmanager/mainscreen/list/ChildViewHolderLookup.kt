/*
 * Resolves a view to its ViewHolder in the captured RecyclerView; a view that is not a direct
 * child of it makes the call throw.
 */
package com.dorrarex.passwordmanager.mainscreen.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

private class ChildViewHolderLookup(private val recyclerView: RecyclerView) : (View) -> RecyclerView.ViewHolder {
    override fun invoke(p1: View) = recyclerView.getChildViewHolder(p1)
}
