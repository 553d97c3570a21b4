/*
 * Helpers for a RecyclerView: counting the items ahead of a matched ConcatAdapter child, and
 * scrolling to a position with a follow-up callback.
 */
package unnamed

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Sums the item counts of all adapters placed before the first one matching the predicate.
internal fun RecyclerView.itemCountBeforeThisAdapter(
    predicate: (RecyclerView.Adapter<out RecyclerView.ViewHolder>) -> Boolean,
): Int = (adapter as? ConcatAdapter)
    ?.let { concatAdapter ->
        val position = concatAdapter.adapters.indexOfFirst(predicate)
        // No match gives index -1 and a sum of 0; counts 3, 5, 2 with the third matching give 8.
        concatAdapter.adapters.asSequence().mapIndexed { index, adapter ->
            if (index < position) {
                adapter.itemCount
            } else {
                0
            }
        }.sum()
    } ?: 0

fun RecyclerView.scrollToItem(
    position: Int,
    offset: Int = Int.MIN_VALUE,
    smoothScroll: Boolean = true,
    onScrolled: (() -> Unit)? = null,
) {
    val defferedRunnable = DeferredRunnable(this, onScrolled)
    if (smoothScroll) {
        addOnScrollListener(RunOnScrollIdleListener(defferedRunnable))
        smoothScrollToPosition(position)
    } else {
        addOnScrollListener(OneShotScrollListener(defferedRunnable))
        // Int.MIN_VALUE means no offset; an offset needs a LinearLayoutManager or the cast throws.
        if (offset != Int.MIN_VALUE) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
        } else {
            scrollToPosition(position)
        }
    }

    // The same runnable is also posted with a 500 ms animation delay.
    postOnAnimationDelayed(defferedRunnable, 500L)
}
