package unnamed

/**
 * The state of a document import (ImportDocumentViewModel, HandleImportResult): still loading
 * with the counts and results so far (LoadingState), succeeded (SuccessResult2) or failed.
 */
abstract class LoadingResult

/** No import running: the progress is hidden. */
class IdleResult : LoadingResult()
