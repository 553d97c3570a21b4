/*
 * An intent carrying a new password; equality and hash compare only the password string.
 */
package unnamed

/**
 * After the password changed
 *
 * @property password new password
 */
class PasswordChanged2(val password: String) : SignInIntentBase {
    override fun toString(): String {
        // Constant text, so the password itself never shows up in logs or debug output.
        return "PasswordChanged(password=Password (****************))"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordChanged2) return false
        if (password != other.password) return false
        return true
    }

    override fun hashCode(): Int {
        return password.hashCode()
    }
}
