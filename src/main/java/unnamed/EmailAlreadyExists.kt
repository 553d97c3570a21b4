/*
 * Error value carrying one email, compared by value.
 */
package unnamed

data class EmailAlreadyExists(
    val email: String
) : EmailAlreadyExistsApiError
