/*
 * Groups the username, password and repeat-password fields and passes them, in that order, to the
 * set-holder base through fieldSetOf.
 */
package unnamed

data class RegistrationForm(
	val username: HintedInputField,
	val password: HintedInputField,
	val repeatPassword: HintedInputField,
) : AbstractSetHolder(fieldSetOf(username, password, repeatPassword)) {

	override fun toString() = buildString {
		append("Registration(")
		append("username=$username, ")
		append("password=$password, ")
		append("repeatPassword=$repeatPassword")
		append(')')

	}
}
