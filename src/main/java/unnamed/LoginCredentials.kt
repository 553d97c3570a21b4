package unnamed

/**
 * The login an autofill save stores: the user name the form held ([displayName]) and the
 * password. The password never appears in toString, so logs of a save do not show it.
 */
data class LoginCredentials(
    @JvmField val displayName: String,
    @JvmField val password: String,
) {
    override fun toString(): String = "LoginCredentials(displayName=$displayName, password=****)"
}
