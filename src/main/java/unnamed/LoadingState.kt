/*
 * Progress snapshot for a batch import: the counts plus the lists of succeeded and failed items.
 */
package unnamed

data class LoadingState(
    val totalCount: Int,
    val successCount: Int,
    val successResults: List<ImportItemResult2>,
    val errorResults: List<ImportItemResult2>
) : LoadingResult() {
    /** The files processed so far, added or failed. */
    val completedCount: Int get() = successResults.size + errorResults.size

    /**
     * The log text labels successCount as addedCount and leaves out completedCount.
     */
    override fun toString(): String {
        return "Loading(totalCount=$totalCount, addedCount=$successCount, successResults=$successResults, errorResults=$errorResults)"
    }
}
