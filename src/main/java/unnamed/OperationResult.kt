package unnamed

/**
 * The state of a file export that ExportFileFragment shows; Failure carries the exception that
 * ended it.
 */
abstract class OperationResult
