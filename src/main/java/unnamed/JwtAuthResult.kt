package unnamed

/**
 * The outcome of the web sign-in's code exchange: the token (JwtAuthSuccess) or the UIS error with
 * the exception that caused it, if any (AuthFailure).
 */
internal sealed interface JwtAuthResult<out T>

internal data class JwtAuthSuccess<out T>(val value: T) : JwtAuthResult<T> {
    override fun toString(): String = "Success(value=$value)"
}

internal data class AuthFailure(val error: UisError, val exception: Exception?) : JwtAuthResult<Nothing> {
    override fun toString(): String = "Failure(error=$error, exception=$exception)"
}
