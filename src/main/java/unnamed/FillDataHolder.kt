/*
 * A FillDataEvent wrapping one AccountListItem; equals and hashCode delegate to that item, so
 * events for equal items compare equal and hash alike.
 */
package unnamed

internal class FillDataHolder(val fillDataEntity: AccountListItem) : FillDataEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillDataHolder) return false

        if (fillDataEntity != other.fillDataEntity) return false

        return true
    }

    override fun hashCode(): Int {
        return fillDataEntity.hashCode()
    }

    override fun toString(): String {
        return "FillDataHolder(fillDataEntity=$fillDataEntity)"
    }
}
