package unnamed

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

/**
 * Waits until the given items are in the adapter, then hands the position of the first one
 * to a pre-draw action on the list.
 */
class ScrollToInsertedItemObserver(
    private val items: List<Any?>,
    private val adapter: ItemAdapter,
    private val recyclerView: RecyclerView,
    private val onReady: ScrollCallback,
) : RecyclerView.AdapterDataObserver() {

    /**
     * Built on first use from the given items, so changing items after the first callback has no
     * effect.
     */
    private val selectedIds by lazy { items.toSet() }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val index = if (items.size > 1) {
            adapter.currentList.mapIndexedNotNull { index, item ->
                index.takeIf { (item as ExpandableItem).data.id in (selectedIds as Set<*>) }
            }.let {
                // Not all of the items are in the list yet.
                if (it.size != (selectedIds as Set<*>).size) {
                    // Returning while still registered means a later insertion runs this check
                    // again.
                    return
                }
                // Scrolls to the topmost of the selected items.
                it.min()
            }
        } else {
            adapter.currentList.indexOfFirst { (it as ExpandableItem).data.id == items[0] }
        }

        if (index >= 0) {
            // Unregistered before scheduling, so the scroll action is added only once.
            adapter.unregisterAdapterDataObserver(this)
            OneShotPreDrawListener.add(
                recyclerView,
                ScrollToPositionAction(recyclerView, recyclerView, index, items, onReady)
            )
            // A pre-draw callback runs only when a draw happens, so a layout is requested if none
            // is pending.
            if (!recyclerView.isLayoutRequested) {
                recyclerView.requestLayout()
            }
        }
    }
}
