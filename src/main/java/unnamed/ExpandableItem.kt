/*
 * Base for a list row that wraps an AccountRef at a given depth, with an expanded flag that can be
 * set or copied. clone makes a shallow copy through Object.clone, and copyWithExpanded relies on
 * it to return a new instance while this one stays unchanged.
 */
package unnamed

/**
 * equals and hashCode use isCollapsible, isExpanded and data but not depth; isSameItem compares
 * only data.id.
 */
abstract class ExpandableItem(
    @JvmField
    val data: AccountRef,
    @JvmField
    val depth: Int,
    @JvmField
    val isCollapsible: Boolean
) : Expandable, Cloneable {

    final override fun isCollapsible(): Boolean = isCollapsible

    /**
     * Part of equals and hashCode, so setting it changes the item's equality and hash.
     */
    private var isExpanded: Boolean = false

    public override fun clone(): Any {
        return super.clone()
    }

    final override fun isExpanded(): Boolean = isExpanded

    final override fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    /**
     * Returns a copy of this item with [isExpanded] set to the given value.
     */
    fun copyWithExpanded(isExpanded: Boolean?): ExpandableItem {
        // A null argument throws NullPointerException at !!.
        return (clone() as ExpandableItem).apply { this.isExpanded = isExpanded!! }
    }

    open fun hasSameId(other: ExpandableItem): Boolean {
        return data.id == other.data.id
    }

    override fun isSameItem(other: Any): Boolean {
        // Throws ClassCastException when other is not an ExpandableItem.
        return hasSameId(other as ExpandableItem)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is ExpandableItem &&
                isCollapsible == other.isCollapsible &&
                isExpanded == other.isExpanded &&
                data == other.data
    }

    override fun hashCode(): Int {
        var result = isCollapsible.hashCode()
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

}
