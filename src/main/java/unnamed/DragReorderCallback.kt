/*
 * Drives vertical drag-to-reorder for a list backed by ItemAdapter, with long-press drag off and
 * no swipe directions, so a drag must be started another way. onSelectedChanged records the start
 * position, blocks the adapter and collapses an expandable row. Each onMove records from and to
 * and reorders either the adapter's held tempItems or a copy of currentList. clearView restores
 * the row, lifts the block and reports onSwapCompleted with the final list or onSwapCancelled with
 * the start position. Only holders that are Condition3 with isSatisfied set take part, and while a
 * row is held an animated dashed border and a tinted fill are drawn over it.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.R
import unnamed.AppUtils.getThemeColor

class DragReorderCallback(
    private val adapter: ItemAdapter,
    private val onSwapCompleted: ShareFragmentObserver
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    /**
     * isExcluded invokes this with each holder that passes isSatisfiedHolder and then returns
     * false whatever it gives back.
     */
    private val excludeFromDragDrop: SwitchingFunction =
        SwitchingFunction(10);
    /**
     * Called from clearView with the drag's initial position when the drop leaves the order where
     * it began or no move was recorded.
     */
    private val onSwapCancelled: SwitchingFunction =
        SwitchingFunction(11)

    /**
     * When false, getMovementFlags returns 0 for every holder, so no row can be picked up.
     */
    internal var dragEnabled = true
    /**
     * Adapter position where the current drag began; clearView compares it with toPosition to tell
     * a real move from a return to the start.
     */
    private var initialPosition = RecyclerView.NO_POSITION
    private var fromPosition = RecyclerView.NO_POSITION
    /**
     * Stays NO_POSITION until the first onMove, so a row released without moving ends in
     * onSwapCancelled.
     */
    private var toPosition = RecyclerView.NO_POSITION

    /** The dragged row's state (one drag at a time): set when it is picked up, reset on drop. */
    private var isDragging = false
    /**
     * Start position reported in both ItemMoveEvents of one drag; reset in clearView.
     */
    private var dragStartPosition = RecyclerView.NO_POSITION
    /**
     * Expanded state the row had before onSelectedChanged collapsed it; clearView puts it back.
     */
    private var wasExpanded = false

    /**
     * Stroke and fill paints exist only while a highlight is on; when they are null,
     * onChildDrawOver draws nothing extra.
     */
    internal var borderPaint: Paint? = null
    private var fillPaint: Paint? = null
    /**
     * Cancelled before a new one starts and when the highlight ends, so at most one runs at a
     * time.
     */
    private var dashAnimator: ValueAnimator? = null
    /**
     * Set when the highlight starts; strokeWidth also insets the drawn rectangles from the view's
     * sides.
     */
    private var cornerRadius: Float = 0f
    private var strokeWidth: Float = 0f

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A row may only be dropped over another when both are Condition3 with isSatisfied set.
        return target.isSatisfiedHolder() && current.isSatisfiedHolder()
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // The base implementation resets the view's drag offsets before the row's state is
        // restored.
        super.clearView(recyclerView, viewHolder)

        // Undoes onSelectedChanged for an expandable row: reports the move with the start and
        // current positions, restores the saved expanded state and clears the drag fields.
        if (viewHolder is Condition3) {
            val holder = viewHolder as BaseViewHolder
            val item = holder.currentItem as ExpandableItem?
            if (item != null) {
                holder.onItemClick?.invoke(
                    ItemMoveEvent(item, dragStartPosition, holder.bindingAdapterPosition)
                )
            }
            holder.setExpandedState(wasExpanded, true)
            isDragging = false
            dragStartPosition = RecyclerView.NO_POSITION
            wasExpanded = false
        }

        // Stops the dash animation and drops both paints.
        viewHolder.itemView.setDragHighlight(false)

        // Unblock the list processing
        with(adapter) {
            // While blocked, onMove changed tempItems in place; if any are held they go through
            // the differ with a DispatchRunnable5 completion, otherwise the block is lifted here
            // and the pending onUnblocked action runs once and is cleared.
            if (isProcessingBlocked) {
                val pendingItems = tempItems?.takeIf { it.isNotEmpty() }
                if (pendingItems != null) {
                    differ.submitList(pendingItems, DispatchRunnable5(this, 10))
                } else {
                    isProcessingBlocked = false
                    listUpdateCallback.isEnabled = true
                    onUnblocked?.run()
                    onUnblocked = null
                }
            }
        }

        val adapterInitialItemPosition = initialPosition
        val fromItemPosition = fromPosition
        val toItemPosition = toPosition

        // A return to the start counts as cancelled even after moves: start 2, then moves 2→3 and
        // 3→2, leave toPosition at 2, so onSwapCancelled(2) runs.
        if (adapterInitialItemPosition == toItemPosition) {
            this.onSwapCancelled(adapterInitialItemPosition)
            return
        }
        // A real move, such as start 2 with a last move 3→4, hands the adapter's currentList to
        // onSwapCompleted.
        if (fromItemPosition != toItemPosition && fromItemPosition != RecyclerView.NO_POSITION && toItemPosition != RecyclerView.NO_POSITION) {
            this.onSwapCompleted(adapter.currentList)
            return
        }
        // Reached when no move was recorded, with toPosition still NO_POSITION, or when the last
        // move had equal positions.
        this.onSwapCancelled(adapterInitialItemPosition)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Returning 0 keeps the row from being picked up; otherwise the UP and DOWN drag flags
        // from the constructor apply.
        val canDrag = dragEnabled && !viewHolder.isExcluded()
        return if (canDrag) super.getMovementFlags(
            recyclerView,
            viewHolder
        ) else 0
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // dY becomes 0 when the row pushes past the first or last draggable row, so the view is
        // drawn at its own slot instead of beyond that edge.
        val limitedDY = limitSwipeAtEdges(recyclerView, viewHolder, dY)
        super.onChildDraw(c, recyclerView, viewHolder, dX, limitedDY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Uses the same limit so the overlay lines up with the view drawn in onChildDraw.
        val limitedDY = limitSwipeAtEdges(recyclerView, viewHolder, dY)
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, limitedDY, actionState, isCurrentlyActive)

        // Drawn only while the user holds the row; both rectangles are shifted by limitedDY to
        // follow it.
        if (isCurrentlyActive) {
            fillPaint?.let {
                c.drawRoundRect(
                    viewHolder.itemView.left.toFloat() + strokeWidth,
                    viewHolder.itemView.top.toFloat() + limitedDY,
                    viewHolder.itemView.right.toFloat() - strokeWidth,
                    viewHolder.itemView.bottom.toFloat() + limitedDY,
                    cornerRadius,
                    cornerRadius,
                    it
                )
            }
            borderPaint?.let {
                // The border is inset by strokeWidth on all four sides, while the fill is inset
                // only on the left and right.
                c.drawRoundRect(
                    viewHolder.itemView.left.toFloat() + strokeWidth,
                    viewHolder.itemView.top.toFloat() + limitedDY + strokeWidth,
                    viewHolder.itemView.right.toFloat() - strokeWidth,
                    viewHolder.itemView.bottom.toFloat() + limitedDY - strokeWidth,
                    cornerRadius,
                    cornerRadius,
                    it
                )
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A move to or from an excluded row is refused, so ItemTouchHelper leaves both rows where
        // they are.
        if (viewHolder.isExcluded() || target.isExcluded()) {
            return false
        }
        // Recorded before the reorder; clearView decides from the last pair written here.
        this.fromPosition = viewHolder.bindingAdapterPosition
        this.toPosition = target.bindingAdapterPosition
        val from = this.fromPosition
        val to = this.toPosition
        with(adapter) {
            // While blocked, the held tempItems are reordered in place and the move is announced
            // directly; otherwise a reordered copy of currentList is submitted.
            if (isProcessingBlocked) {
                tempItems?.let {
                    move(from, to, it)
                    notifyItemMoved(from, to)
                }
            } else {
                val listCopy = currentList.toMutableList()
                move(from, to, listCopy)
                adapter.submitList(listCopy)
            }
        }
        return true
    }

    override fun onSelectedChanged(
        holder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        // A null or excluded holder ends the call before the base implementation runs.
        if (holder == null || holder.isExcluded())
            return
        super.onSelectedChanged(holder, actionState)
        // Drag start: from and initial position are set to the row, toPosition is cleared and
        // adapter.block() sets the blocked state that onMove and clearView check.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            fromPosition = holder.bindingAdapterPosition
            initialPosition = fromPosition
            toPosition = RecyclerView.NO_POSITION
            adapter.block()

            // An expandable row reports the pickup with NO_POSITION as its target and is collapsed
            // after its expanded state is saved for clearView.
            if (holder is Condition3) {
                val itemHolder = holder as BaseViewHolder
                isDragging = true
                dragStartPosition = itemHolder.bindingAdapterPosition
                val startPosition = dragStartPosition
                wasExpanded = itemHolder.expanded
                val item = itemHolder.currentItem as ExpandableItem?
                if (item != null) {
                    itemHolder.onItemClick?.invoke(
                        ItemMoveEvent(item, startPosition, RecyclerView.NO_POSITION)
                    )
                }
                itemHolder.setExpandedState(false, true)
            }
            holder.itemView.setDragHighlight(true)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /** Moves the element at from to to; the ones between shift by one (onMove's reorder). */
    private fun <T> move(from: Int, to: Int, list: MutableList<T>) {
        // removeAt shifts later items up before the insert: [A, B, C, D] with move(1, 3) gives [A,
        // C, D, B].
        list.add(to, list.removeAt(from))
    }

    private fun RecyclerView.ViewHolder.isExcluded(): Boolean {
        // A holder that fails isSatisfiedHolder counts as excluded; a satisfied one is passed to
        // excludeFromDragDrop and then treated as draggable.
        return if (this.isSatisfiedHolder()) {
            excludeFromDragDrop(this)
            false
        } else {
            true
        }
    }

    private fun View.setDragHighlight(enabled: Boolean) {
        if (enabled) {
            val parentView = parent as? View
            // The gap is half the dash, and the phase is one full period: an 8 px dash gives a 4
            // px gap and a phase of 12.
            val dashLength = resources.getDimensionPixelSize(R.dimen.kstore_searchbox_card_elevation).toFloat()
            val gap = dashLength / 2
            val intervals = floatArrayOf(
                dashLength,
                gap
            )
            val phase = intervals.sum()
            this@DragReorderCallback.cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_card_view).toFloat()
            this@DragReorderCallback.strokeWidth = dpToPx(2)
            val highlightColor = context.getThemeColor(R.attr.colorAccent)
            borderPaint =
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = this@DragReorderCallback.strokeWidth
                    color = highlightColor
                    pathEffect = DashPathEffect(intervals, phase)
                    // Alpha is set after the colour, so it overrides the colour's own alpha: 128
                    // of 255 makes the border about half opaque, and 64 makes the fill about a
                    // quarter opaque.
                    alpha = 128
                }
            fillPaint =
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL
                    color = highlightColor
                    alpha = 64
                }
            dashAnimator?.cancel()
            // Runs the phase from one full period down to 0 over the platform's long animation
            // time and repeats without end; DashPathAnimatorListener receives the intervals and
            // the parent view.
            dashAnimator = ValueAnimator.ofFloat(phase, 0f).apply {
                duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener(DashPathAnimatorListener(this@DragReorderCallback, intervals, parentView))
                start()
            }
        } else {
            // Clearing the animator and paints here lets the next drag build fresh ones.
            dashAnimator?.cancel()
            dashAnimator = null
            borderPaint = null
            fillPaint = null
        }
    }

    companion object {
        private fun RecyclerView.ViewHolder.isSatisfiedHolder(): Boolean {
            return this is Condition3 && this.isSatisfied
        }

        /**
         * Returns the given dY value, or 0f when the dragged item has reached the first or last
         * draggable position in the dragging direction.
         */
        private fun limitSwipeAtEdges(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dY: Float): Float {
            // Downward: the row is at the edge when the next laid-out row fails isSatisfiedHolder,
            // or when there is none and this is the last child; upward: when the previous row
            // fails the check, or there is none and this is position 0.
            val isLimitReached = if (dY > 0) {
                recyclerView.findViewHolderForLayoutPosition(viewHolder.layoutPosition + 1).let { nextHolder ->
                    if (nextHolder == null) {
                        viewHolder.itemView == recyclerView.getChildAt(recyclerView.childCount - 1)
                    } else {
                        !nextHolder.isSatisfiedHolder()
                    }
                }
            } else if (dY < 0) {
                recyclerView.findViewHolderForLayoutPosition(viewHolder.layoutPosition - 1).let { prevHolder ->
                    if (prevHolder == null) {
                        viewHolder.layoutPosition == 0
                    } else {
                        !prevHolder.isSatisfiedHolder()
                    }
                }
            } else {
                false
            }
            // The whole offset is dropped at an edge, not capped at the boundary.
            return if (isLimitReached) 0f else dY
        }
    }
}
