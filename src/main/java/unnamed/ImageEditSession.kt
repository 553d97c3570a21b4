package unnamed

import com.dorrarex.passwordmanager.bl.LicenseManager

/**
 * The pictures and pages collected while an image or PDF entry is edited. One instance is shared
 * (AppComponent.imageSessionProvider), so the collected documents outlive an ImageEditControl that
 * is recreated while the create menu is open. ImageEditClickListener keeps the typed title in
 * sourceName before the menu opens; ImageEditControl reads it back for a new entry.
 */
class ImageEditSession(private val licenseManager: LicenseManager) {
    val documents: MutableList<DocumentMetadataExt> = ArrayList()

    /** Files attached next to the pictures; ImageEditControl counts their size against the limit. */
    val attachments: MutableList<GenericFileMetadataExt> = ArrayList()

    var sourceName: String = ""

    /**
     * Set when the documents were put here before the editor opens (the merge of documents): the
     * next edit keeps them instead of starting empty.
     */
    var modified: Boolean = false

    /**
     * The free (limited) version: the licence is not premium. Read from the licence manager on
     * every call, so it follows the current licence state.
     */
    val isLimited: Boolean
        get() = !licenseManager.nativeGetLicenseInfo().isPremium()

    fun addDocument(document: DocumentMetadataExt) {
        documents.add(document)
    }

    /** Drops the collected documents and the kept title, so the next edit starts empty. */
    fun clear() {
        documents.clear()
        attachments.clear()
        sourceName = ""
    }
}
