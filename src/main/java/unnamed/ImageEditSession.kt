package unnamed

/**
 * The pictures and pages collected while an image or PDF entry is edited. One instance is shared
 * (AppComponent.imageSessionProvider), so the collected documents outlive an ImageEditControl that
 * is recreated while the create menu is open. ImageEditClickListener keeps the typed title in
 * sourceName before the menu opens; ImageEditControl reads it back for a new entry.
 */
class ImageEditSession {
    val documents: MutableList<DocumentMetadataExt> = ArrayList()

    var sourceName: String = ""

    fun addDocument(document: DocumentMetadataExt) {
        documents.add(document)
    }

    /** Drops the collected documents and the kept title, so the next edit starts empty. */
    fun clear() {
        documents.clear()
        sourceName = ""
    }
}
