package unnamed

/** Import results collected from pending batches before the import completes: their number and the results. */
data class CollectedResults(
    val count: Int,
    val results: List<ImportItemResult2>,
) : LoadingResult()
