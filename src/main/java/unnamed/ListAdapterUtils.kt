package unnamed

/** Hands a restored list state's rows to a list screen's adapter. */
object ListAdapterUtils {
    @Suppress("UNCHECKED_CAST")
    fun submitItems(adapter: ItemAdapter, items: List<*>) {
        adapter.submitList(items as List<ViewItem>)
    }
}
