/*
 * Holds an e-mail and registration exchange data; toString prints exchange data unmasked.
 */
package unnamed

data class RegistrationData(
    val email: String,
    val registrationExchangeData: String,
) {
    // The e-mail is always masked
    override fun toString(): String =
        "RegistrationData(email=Email (****************), registrationExchangeData=$registrationExchangeData)"
}
