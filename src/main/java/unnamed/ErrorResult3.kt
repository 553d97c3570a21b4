/*
 * Authentication result that carries a UisError; its toString shows only that error.
 */
package unnamed

internal data class ErrorResult3(val error: UisError) : AuthResult {
    override fun toString(): String = "Error(error=$error)"
}
