package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The main list's scroll and progress state (BaseSecureItemListFragment registers it on the list's
 * adapter). When rows change while a scroll is pending and the state is active, the list moves to
 * [scrollInfo] once; MainScreenFragment.scrollToAdded deactivates it to scroll on its own. The
 * loading flag and the bottom bar state are drawn by the list's decorations, which [refresh]
 * invalidates.
 */
class ProgressState(val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
    var scrollInfo: ScrollInfo? = null
    var isScrollPending = false
    var isActive = true
    var isLoading = false
    var bottomBarState: Any? = null

    override fun onChanged() {
        applyScroll()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        applyScroll()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        applyScroll()
    }

    /** Moves the list to the pending scroll info, if there is one to apply. */
    fun applyScroll() {
        val info = scrollInfo
        if (!isActive || !isScrollPending || info == null) {
            return
        }
        isScrollPending = false
        if (!info.needToScroll) {
            return
        }
        val layoutManager = recyclerView.layoutManager
        // Integer.MIN_VALUE stands for "no offset" (ScrollInfo's masked default).
        val offset = if (info.itemTopOffset == Int.MIN_VALUE) 0 else info.itemTopOffset
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(info.itemPosition, offset)
        } else {
            recyclerView.scrollToPosition(info.itemPosition)
        }
    }

    /** Applies [info] to the list as the pending scroll (MultiTaskRunnable2 kind 5). */
    fun applyScroll(recyclerView: RecyclerView, info: ScrollInfo) {
        scrollInfo = info
        applyScroll()
    }

    companion object {
        /** Redraws the list's decorations on its next frame (TaskDispatchRunnable kind 19). */
        @JvmStatic
        fun refresh(state: ProgressState) {
            state.recyclerView.post(TaskDispatchRunnable(state, 19))
        }

        /** A new scroll info arrived: the state scrolls on its own again and applies it. */
        @JvmStatic
        fun resetIfNeeded(state: ProgressState) {
            if (!state.isActive) {
                state.isActive = true
            }
            state.isScrollPending = true
            state.applyScroll()
        }
    }
}
