/*
 * MykUrlRequest holding an email; toString prints a fixed masked text instead of the address.
 */
package unnamed

data class ForgotPassword(
    val email: String
) : MykUrlRequest {
    override fun toString() = "ForgotPassword(email=Email (****************))"
}
