package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

/**
 * The pre-draw step ScrollToInsertedItemObserver adds once the inserted rows are in the adapter:
 * the list scrolls to the first of them ([position]) and [onReady] is told.
 */
class ScrollToPositionAction(
    private val view: View,
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val items: List<Any?>,
    private val onReady: ScrollCallback
) : Runnable {
    override fun run() {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView.scrollToPosition(position)
        }
        onReady.onScrolled()
    }
}
