/*
 * Handles four callbacks for a search screen, chosen by index. Index 0 forwards a query string to
 * the view model. Index 1 renders a SearchState into the fragment. Indexes 2 and 3 log an
 * analytics event for a header click, then send the sync or sale event.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.mainscreen.SearchFragment
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.shared.utils.NavTabsId

class SearchFragmentHandler(
    private val fragment: SearchFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        when (index) {
            0 -> {
                fragment.viewModel.accept(QueryInput(p1 as String))
            }
            1 -> {
                p1 as SearchState
                // lastState is the previously rendered state; it is replaced at the end of this
                // branch, so the next call compares against this one.
                val lastListModel = fragment.lastState?.listModel
                val currentListModel = p1.listModel
                // This compares references, so the progress state is updated only when a different
                // scroll info object arrives.
                if (lastListModel?.scrollInfo !== currentListModel.scrollInfo) {
                    val scrollInfo = currentListModel.scrollInfo
                    fragment.progressState?.scrollInfo = scrollInfo
                }
                fragment.progressState?.isLoading = p1.showProgress
                // The EMPTY state skips all list handling by reference check but still becomes
                // lastState.
                if (p1.listModel !== EmptyItemListState.EMPTY) {
                    val lastListData = fragment.lastState?.listModel?.items ?: emptyList()
                    val currentListData = p1.listModel.items
                    // Structural equality, so a new list with equal items counts as unchanged.
                    val isContentChanged = lastListData != currentListData
                    if (isContentChanged) {
                        "Items list: ${currentListModel.items.size}"
                        // Marked pending before submitting, so the new list is submitted with the
                        // scroll still pending.
                        fragment.progressState?.isScrollPending = true
                        @Suppress("UNCHECKED_CAST")
                        fragment.mainAdapter.submitList(
                            currentListModel.items as List<ViewItem>,
                            ActionRunnable2(14, fragment, p1)
                        )
                    } else {
                        // With unchanged content, the state is applied directly with
                        // isContentChanged false.
                        fragment.applyState(p1, isContentChanged)
                    }
                }
                fragment.lastState = p1
            }
            2 -> {
                // The cast only checks that the argument is a View; the view itself is not used.
                p1 as View
                AnalyticsEvents.logHeaderSync(NavTabsId.SEARCH)
                fragment.viewModel.accept(OpenSyncEvent)
            }
            else -> { // -> 3
                p1 as View
                Analytics.logEvents(FirebaseAppEvents.header_buy)
                fragment.viewModel.accept(OpenSaleEvent)
            }
        }
    }
}
