/*
 * Wraps an email string whose toString always returns a fixed mask instead of the address.
 */
package unnamed

@JvmInline
value class EmailAddress(val email: String) {
    override fun toString(): String = "Email (****************)"
}
