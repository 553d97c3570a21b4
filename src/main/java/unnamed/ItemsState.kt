package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.ItemSection

/**
 * What the main screen's list shows: its items, the section they belong to, where to scroll and
 * the state of the advertising button. Subclasses add the search query (SearchItemsState) or the
 * opened group (ItemListState).
 */
open class ItemsState(
    list: List<Any?>,
    val itemSection: ItemSection = ItemSection.All,
    val scrollInfo: ScrollInfo? = null,
    val advButtonState: Any? = null,
) {
    val items: List<Any?> = list

    /** A copy with the given values; the others stay as they are here (a section list stays one, a search one). */
    open fun copy(
        items: List<Any?> = this.items,
        itemSection: ItemSection = this.itemSection,
        scrollInfo: ScrollInfo? = this.scrollInfo,
        advButtonState: Any? = this.advButtonState,
    ): ItemsState = if (this is EmptyItemListState) EmptyItemListState(items, itemSection, scrollInfo, advButtonState)
        else ItemsState(items, itemSection, scrollInfo, advButtonState)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsState) return false
        return items == other.items && itemSection == other.itemSection &&
            scrollInfo == other.scrollInfo && advButtonState == other.advButtonState
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + itemSection.hashCode()
        result = 31 * result + (scrollInfo?.hashCode() ?: 0)
        result = 31 * result + (advButtonState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ItemsState(items=$items, itemSection=$itemSection, scrollInfo=$scrollInfo, advButtonState=$advButtonState)"

    companion object {
        /**
         * The compiler's copy with defaults: each set bit of mask keeps this state's value (1 the
         * items, 4 the scroll position); the other values come from the state.
         */
        @JvmStatic
        fun copyDefault(state: ItemsState, items: List<Any?>, scrollInfo: ScrollInfo?, mask: Int): ItemsState =
            state.copy(
                items = if (mask and 1 != 0) state.items else items,
                scrollInfo = if (mask and 4 != 0) state.scrollInfo else scrollInfo,
            )
    }
}
