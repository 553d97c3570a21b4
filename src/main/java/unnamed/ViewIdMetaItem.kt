/*
 * Adds resId to the inherited equality and hash, so items with equal base state but different
 * resId differ. The hash is 31 × base hash + resId.
 */
package unnamed

class ViewIdMetaItem(meta: AccountRef, val resId: Int) : ExpandableItem(meta, 2131558728, false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewIdMetaItem) return false
        if (!super.equals(other)) return false
        if (this.resId != other.resId) return false
        return true
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + this.resId
    }
}
