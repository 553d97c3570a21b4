/*
 * Holds a password together with its PasswordLevel. Equality and hashing use both fields.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel

class PasswordWithLevel(
    val password: String,
    val level: PasswordLevel,
) {
    /**
     * Only the level is shown; the password text never appears in the string.
     */
    override fun toString(): String {
        return "Password(level=$level)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordWithLevel) return false

        if (password != other.password) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        var result = password.hashCode()
        // Combines both fields with the multiplier 31, so objects equal on password and level
        // always hash the same.
        result = 31 * result + level.hashCode()
        return result
    }
}
