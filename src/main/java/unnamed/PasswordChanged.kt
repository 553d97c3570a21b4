package unnamed

/**
 * The mask is a fixed string, so logs do not reveal the password's length either; equality and
 * hashing still use the real value.
 */
data class PasswordChanged(@JvmField val password: String) : AuthEvent {

    // Keeps the password out of logs
    override fun toString(): String = "PasswordChanged(password=Password (****************))"
}
