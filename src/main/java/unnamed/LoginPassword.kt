/*
 * Holds username and password fields, passing both to AbstractSetHolder as a set, so equal fields
 * count once.
 */
package unnamed

data class LoginPassword(
    val username: HintedInputField,
    val password: HintedInputField
) : AbstractSetHolder(setOf<HintedInputField>(username, password))
