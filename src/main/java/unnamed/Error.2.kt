/*
 * Failure variant of SecretCodeResult carrying an AppUtils3 error type.
 */
package unnamed

data class Error(val errorType: AppUtils3) : SecretCodeResult
