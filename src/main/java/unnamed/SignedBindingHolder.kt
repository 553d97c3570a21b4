package unnamed

/**
 * The account's activation slots of a licence: occupied slots (first) and their version (second).
 */
data class SignedBindingHolder(val licenseId: String, val first: Int, val second: Long)
