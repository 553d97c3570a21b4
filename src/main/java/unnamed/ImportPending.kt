/*
 * Holds the list of per-item results from an import.
 */
package unnamed

data class ImportPending(val results: List<ImportItemResult2>) : FileSizeFormatter()
