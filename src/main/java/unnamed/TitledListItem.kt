/*
 * A list item with a title and subtitle that passes a fixed int and true to ExpandableItem. Its
 * equality is the parent's equality plus both strings, and hashCode mixes the same values, so
 * equal items hash alike.
 */
package unnamed

abstract class TitledListItem(
    account: AccountRef,
    val title: String,
    val subtitle: String,
) : ExpandableItem(
    account,
    2131558723,
    true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any TitledListItem subtype can match here, unless super.equals tells the two apart.
        if (other !is TitledListItem) return false
        if (!super.equals(other)) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }
}
