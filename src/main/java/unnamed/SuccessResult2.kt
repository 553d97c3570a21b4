/*
 * A loading success with total and added counts; items is the same results list, and toString
 * names it Success.
 */
package unnamed

data class SuccessResult2(
        val totalCount: Int,
        val addedCount: Int,
        val results: List<Any?>) : LoadingResult() {

    /** The added documents' results. */
    val items: List<Any?> get() = results

    override fun toString() = "Success(totalCount=$totalCount, addedCount=$addedCount, results=$results)"
}
