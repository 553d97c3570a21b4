/*
 * Import outcome holding the per-item results and a total count, typed as a FileSizeFormatter.
 */
package unnamed

data class ImportCompleted(
    val results: List<ImportItemResult2>,
    val total: Int,
) : FileSizeFormatter()
