package unnamed

data class LoadingState(
    val totalCount: Int,
    val successCount: Int,
    val successResults: List<ImportItemResult2>,
    val errorResults: List<ImportItemResult2>
) : LoadingResult() {
    /**
     * Prints as "Loading(...)" rather than the class name.
     */
    override fun toString(): String {
        return "Loading(totalCount=$totalCount, addedCount=$successCount, successResults=$successResults, errorResults=$errorResults)"
    }
}
