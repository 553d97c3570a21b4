/*
 * An AuthMainAction carrying the typed email; toString never prints the address.
 */
package unnamed

internal data class EmailChanged(val email: String) : AuthMainAction {
    override fun toString(): String = "EmailChanged(email=Email (****************))"
}
