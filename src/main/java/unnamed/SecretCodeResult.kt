package unnamed

/** A renewed secret code: SecretCodeOptionsSuccess with its options, or ErrorWrapper with the cause. */
sealed interface SecretCodeResult

data class ErrorWrapper(val error: AppUtils3) : SecretCodeResult

/**
 * The base of the session errors (InvalidState, SecretCodeGenericError, ...). AppUtils3.kt holds
 * top-level functions under the facade AppUtils3Kt, so the two names do not meet.
 */
abstract class AppUtils3

/** A renewal that failed for want of a connection. */
object SecretCodeGenericError : AppUtils3()
