/*
 * On scroll state changes it sends the fragment's event handler the first visible position, that
 * row's top offset, and whether the adapter concatenates more than one adapter. These are sent as
 * ScrollInfo inside InfoWrapper.
 */
package unnamed

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment

class SecureItemListScrollListener(val fragment: BaseSecureItemListFragment, val view: RecyclerView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only states 0 and 1, RecyclerView's idle and dragging, report; settling is skipped.
        if (newState == 0 || newState == 1) {
            val eventHandler = this.fragment.eventHandler
            // The cast throws if the list uses anything but a LinearLayoutManager.
            val layoutManager = this.view.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            // Top falls back to 0 when no view is laid out there, e.g. position -1 on an empty
            // list.
            val top = layoutManager.findViewByPosition(firstVisiblePosition)?.top ?: 0
            val adapter = this.view.adapter
            val hasMultipleAdapters = adapter is ConcatAdapter && adapter.adapters.size > 1
            eventHandler.accept(InfoWrapper(ScrollInfo(firstVisiblePosition, top, hasMultipleAdapters, false)))
        }
    }
}
