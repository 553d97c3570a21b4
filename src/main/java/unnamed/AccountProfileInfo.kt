/*
 * Holds an account's alias, its master account's alias and whether it is the master, compared by
 * value across all three fields.
 */
package unnamed

class AccountProfileInfo(
    val alias: String?,
    val masterAlias: String?,
    val isMaster: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountProfileInfo) return false
        if (alias != other.alias) return false
        if (isMaster != other.isMaster) return false
        if (masterAlias != other.masterAlias) return false

        return true
    }

    override fun hashCode(): Int {
        // A null alias or master alias hashes as 0, matching equals, where two nulls compare
        // equal, so equal profiles always hash alike.
        var result = alias?.hashCode() ?: 0
        result = 31 * result + isMaster.hashCode()
        result = 31 * result + (masterAlias?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "MykAccountProfileInfo(alias=$alias, isMaster=$isMaster, masterAlias=$masterAlias)"

}
