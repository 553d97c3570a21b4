/*
 * An items state for one folder group, fixed to the Groups section with no advanced-button state.
 * Its equality and hash also take group into account.
 */
package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.ItemSection

class ItemListState(
    list: List<Any?>,
    val group: ViewIdMetaItem,
    scrollInfo: ScrollInfo? = null
) : ItemsState(
    list = list,
    itemSection = ItemSection.Groups,
    scrollInfo = scrollInfo,
    advButtonState = null
) {
    /** The same folder over [items], scrolled as given. */
    override fun copy(items: List<Any?>, itemSection: ItemSection, scrollInfo: ScrollInfo?, advButtonState: Any?): ItemsState =
        ItemListState(items, group, scrollInfo)

    /**
     * Requires an ItemListState, so a plain ItemsState with the same list never equals this one,
     * even when super.equals would agree.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemListState) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (group != other.group) {
            return false
        }
        return true
    }

    /**
     * Folds group into super's hash so that states equal under equals also hash the same.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + group.hashCode()
}
