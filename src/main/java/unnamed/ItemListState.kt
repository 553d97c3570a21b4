package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.ItemSection

class ItemListState(
    list: List<Any?>,
    val group: ViewIdMetaItem
) : ItemsState(
    list = list,
    itemSection = ItemSection.Groups,
    scrollInfo = null,
    advButtonState = null
) {
    /**
     * Equal only when the class, the base-class fields and group all match. hashCode folds in the
     * same fields, so equal states hash alike.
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

    override fun hashCode(): Int = 31 * super.hashCode() + group.hashCode()
}
