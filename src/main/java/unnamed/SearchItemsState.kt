/*
 * Items state for search results that always uses ItemSection.All and a null advButtonState. It
 * adds the query, which copy keeps and which also takes part in equality and hashing.
 */
package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.ItemSection

class SearchItemsState(
    list: List<Any>,
    val query: String,
    scrollInfo: ScrollInfo? = null
) : ItemsState(
    list,
    ItemSection.All,
    scrollInfo,
    null
) {
    /** The same search over [items], scrolled as given. */
    @Suppress("UNCHECKED_CAST")
    override fun copy(items: List<Any?>, itemSection: ItemSection, scrollInfo: ScrollInfo?, advButtonState: Any?): ItemsState =
        SearchItemsState(items as List<Any>, query, scrollInfo)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A plain ItemsState never equals a SearchItemsState from this side, even with the same
        // items.
        if (other !is SearchItemsState) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return query == other.query
    }

    override fun hashCode(): Int {
        // Combines the parent hash with the query's hash using the usual multiplier of 31.
        val result = super.hashCode() * 31
        return query.hashCode() + result
    }
}
