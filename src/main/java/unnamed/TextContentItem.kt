/*
 * Expandable list item carrying text content; equality requires the same class, the base item's
 * equality and equal content, and the hash combines both with multiplier 31.
 */
package unnamed

class TextContentItem(meta: AccountRef, val content: String) :
    ExpandableItem(meta, 2131558726, true) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextContentItem) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return content == other.content
    }

    override fun hashCode(): Int = 31 * super.hashCode() + content.hashCode()
}
