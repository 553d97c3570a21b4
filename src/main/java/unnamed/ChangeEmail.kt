/*
 * An account change carrying a new email, which toString masks instead of printing.
 */
package unnamed

internal data class ChangeEmail(val email: String) : AccountChange {
    override fun toString(): String {
        return "ChangeEmail(email=Email (****************))"
    }
}
