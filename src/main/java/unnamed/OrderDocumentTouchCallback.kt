/*
 * Adds drag-to-reorder to a RecyclerView whose adapter is an OrderDocumentAdapter; swipes are
 * accepted but do nothing. While a row is dragged it is drawn at half opacity, and clearView
 * restores full opacity when the drag or settle animation ends. Each move swaps two entries in a
 * copy of the adapter differ's current list and submits that copy.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class OrderDocumentTouchCallback(dragDirs: Int, swipeDirs: Int) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1.0f
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as OrderDocumentAdapter
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // The copy is needed because the differ's current list cannot be changed in place.
        // Swapping positions 0 and 1 of [A, B, C] submits [B, A, C].
        val currentList = adapter.differ.currentList.toMutableList()
        val item = currentList[fromPosition]
        currentList[fromPosition] = currentList[toPosition]
        currentList[toPosition] = item
        adapter.differ.submitList(currentList)
        // Returning true tells ItemTouchHelper the move was applied, so the drag keeps going from
        // the new position.
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView?.alpha = 0.5f
        }
    }
}
