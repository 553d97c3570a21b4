/*
 * An expandable, collapsible item for an AccountRef that also carries a position; equality and
 * hash add position to the parent's.
 */
package unnamed

internal class IndexedMetaItem(
        meta: AccountRef,
        val position: Int)

    : ExpandableItem(meta, 2131362970, isCollapsible = true) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is IndexedMetaItem
                && super.equals(other)
                && position == other.position
    }

    override fun hashCode() = 31 * super.hashCode() + position


}
