/*
 * Wraps a licence id string; equality and hash code use only value, and toString goes through the
 * companion format, so LicenseId("x") prints as LicenseId(value=x).
 */
package unnamed

data class LicenseId(@JvmField val value: String) {
    override fun toString(): String {
        return format(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is LicenseId) value == other.value else false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    companion object {
        @JvmStatic
        fun format(value: String?): String {
            return "LicenseId(value=$value)"
        }
    }
}
