package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.ItemSection

class SearchItemsState(
    list: List<Any>,
    val query: String
) : ItemsState(
    list,
    ItemSection.All,
    null,
    null
) {
    /**
     * Two searches over equal items but with different queries are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchItemsState) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return query == other.query
    }

    override fun hashCode(): Int {
        // Hash is the super hash times 31 plus the query hash, which matches equals.
        val result = super.hashCode() * 31
        return query.hashCode() + result
    }
}
