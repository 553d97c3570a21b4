package com.dorrarex.passwordmanager.mainscreen.list.holder.base

import androidx.recyclerview.widget.ItemTouchHelper
import unnamed.DragAdapter
import unnamed.SortableAdapter

/**
 * Allow or disallow drag for current holder now
 */
private class SetupDragAction(
    /**
     * Holder which apply logic to
     */
    private val holder: BaseItemViewHolder,

    /**
     * Helper for drag and drop
     */
    private val touchHelper: ItemTouchHelper,

    ) : () -> Unit {
    override fun invoke() {
        val bindingAdapter = holder.bindingAdapter
        // A DragAdapter starts a drag only while isDragEnabled is true. Any other adapter always
        // starts it.
        if (bindingAdapter is DragAdapter) {
            // This cast requires every DragAdapter to also be a SortableAdapter, or it throws
            // ClassCastException.
            if ((bindingAdapter as SortableAdapter).isDragEnabled) {
                touchHelper.startDrag(holder)
            }
        } else {
            touchHelper.startDrag(holder)
        }
    }
}
