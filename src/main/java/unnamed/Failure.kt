/*
 * Wraps the exception of a failed operation as an OperationResult.
 */
package unnamed

data class Failure(val error: Exception) : OperationResult()
