package unnamed

/**
 * Load outcome holding both counts plus the successful items and the collected errors.
 */
data class BatchFailure<T>(
    val totalCount: Int,
    val addedCount: Int,
    val successResults: List<T>,
    val errorResults: List<ImportItemResult2>
) : LoadingResult()
