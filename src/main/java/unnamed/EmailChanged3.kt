/*
 * An auth event carrying a new email; equality and hash compare only the email string.
 */
package unnamed

/**
 * After email was changed
 *
 * @property email new email
 */
class EmailChanged3(val email: String) : AuthEvent {
    override fun toString(): String {
        // Fixed text regardless of the address, so the email never appears in this output.
        return "EmailChanged(email=Email (****************))"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailChanged3) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }
}
