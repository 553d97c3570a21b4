/*
 * Expandable list item for an account entry that holds its raw data bytes and its display strings.
 * Equality and hashing are written out so that the byte array is compared by content, not by
 * reference.
 */
package unnamed

import java.util.Arrays

class EntryItem(
    meta: AccountRef,
    val data2: ByteArray?,
    val website: String,
    val login: String,
    val createdDateFormatted: String,
    val usedDateFormatted: String,
    val comment: String,
    val enabled: Boolean,
    /** The passkey's user display name (its details row copies it as the username). */
    val username: String? = null
) : ExpandableItem(
    meta,
    2131362967,
    true
) {

    /**
     * Two items are equal only when the superclass state and every field match. data2 is compared
     * with Arrays.equals, so two distinct arrays with the same bytes count as equal, and so do two
     * nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EntryItem) {
            return false
        }
        if (!super.equals(other = other)) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (!Arrays.equals(data2, other.data2)) {
            return false
        }
        if (website != other.website) {
            return false
        }
        if (login != other.login) {
            return false
        }
        if (createdDateFormatted != other.createdDateFormatted) {
            return false
        }
        if (usedDateFormatted != other.usedDateFormatted) {
            return false
        }
        if (comment != other.comment) {
            return false
        }
        if (username != other.username) {
            return false
        }
        return true
    }

    /**
     * Covers the same fields as equals, mixing in each with the factor 31. enabled adds 1231 or
     * 1237, as Boolean.hashCode does, and a null data2 or username adds 0.
     */
    override fun hashCode(): Int {
        var h: Int = super.hashCode()
        h = 31 * h + (if (enabled) 1231 else 1237)
        h = 31 * h + if (data2 != null) (Arrays.hashCode(data2)) else 0
        h = 31 * h + (website).hashCode()
        h = 31 * h + (login).hashCode()
        h = 31 * h + (createdDateFormatted).hashCode()
        h = 31 * h + (usedDateFormatted).hashCode()
        h = 31 * h + (comment).hashCode()
        h = 31 * h + (username?.hashCode() ?: 0)
        return h
    }
}
