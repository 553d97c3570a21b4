package unnamed

/**
 * A main screen account row (web, app or simple account): its logins and its icon bytes (null when
 * the account has none). The account rows share the account item view type.
 */
abstract class LoginSet(
    meta: AccountRef,
    val logins: List<LoginData>,
    val icon: ByteArray?
) : ExpandableItem(meta, 2131362966, true) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginSet) return false
        if (!super.equals(other)) return false
        if (logins != other.logins) return false
        return icon.contentEquals(other.icon)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + logins.hashCode()
        result = 31 * result + icon.contentHashCode()
        return result
    }
}
