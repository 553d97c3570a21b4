/*
 * An ExpandableItem holding a name, surname and address, always built with the same fixed integer
 * and true passed to the parent constructor.
 */
package unnamed

internal class PersonalDataRecord(
    meta: AccountRef,
    val name: String,
    val surname: String,
    val address: String
) : ExpandableItem(meta, 2131558721, true) {
    /**
     * The parent's equality must hold first; then name, surname and address must all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalDataRecord) return false
        if (!super.equals(other)) return false

        if (name != other.name) return false
        if (surname != other.surname) return false
        if (address != other.address) return false

        return true
    }

    /**
     * Combines the three strings into the parent hash with multiplier 31, in the same field order
     * that equals checks.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }
}
