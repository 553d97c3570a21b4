/*
 * Snaps a RecyclerView to an item after a scroll step, while the shared ViewState allows it and
 * its isEnabled flag is false. On a forward scroll it moves to the item after the first visible
 * one, clears isSnapAllowed and posts a ScrollTask. On a backward scroll it returns to the first
 * visible item. Either way it then stores the current position in the state.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoScrollListener(val state: ViewState) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Snapping stops once the forward branch below clears isSnapAllowed, and stays off until
        // something sets it again.
        if (state.isSnapAllowed == true) {
            // The cast throws if the RecyclerView uses a layout manager that is not a
            // LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstPos = layoutManager.findFirstVisibleItemPosition()
            val state = state
            if (state.isEnabled == false) {
                val width = recyclerView.width
                // Scroll direction is mirrored in right-to-left layouts
                val isReverseDirection = ViewUtils.isRtl(recyclerView.context)
                // Example: dx = 12 takes the forward branch in a left-to-right layout and the
                // backward branch in a right-to-left one.
                val isDirectionToLeft = if (isReverseDirection) dx < 0 else dx > 0
                val isDirectionToRight = if (isReverseDirection) dx > 0 else dx < 0
                if (isDirectionToLeft) {
                    val adapter = recyclerView.adapter
                    val count = adapter?.itemCount ?: 0
                    val nextToContinuos = firstPos + 1
                    // Only advance when a next item exists: with 5 items and firstPos 4, next is 5
                    // and nothing happens.
                    if (count > nextToContinuos) {
                        // Cleared before scrolling, so the onScrolled calls caused by this smooth
                        // scroll return at the first check.
                        state.isSnapAllowed = false
                        recyclerView.smoothScrollToPosition(nextToContinuos)
                        recyclerView.post(ScrollTask(recyclerView, width, state, 1))
                    }
                } else if (isDirectionToRight) {
                    recyclerView.smoothScrollToPosition(firstPos)
                }
                val lastFullyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // so the first partly visible one is used instead.
                state.currentPosition = if (lastFullyVisible != -1) lastFullyVisible else firstPos
            }
        }
    }
}
