/*
 * Wraps a DocumentMetadata with editing state: rotation, target file URI, load-failure and new or
 * collapsed flags, raw data bytes and a preview bitmap. One secondary constructor starts a new
 * document stamped with the current time and rotation 0, marking both the wrapper and the metadata
 * as new. The other wraps an existing document, taking its rotation from the document's revision.
 * equals and hashCode are written by hand so that the byte arrays compare by content and the body
 * fields data, extraData and preview take part, which the generated data-class versions would
 * leave out.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType

data class DocumentMetadataExt(
        /**
         * Current document metadata with current impacted changes
         */
        @JvmField var document: DocumentMetadata,
        /**
         * Rotation angle for data presenting
         */
        @JvmField var rotation: Int,
        /**
         * URI of file to save
         */
        val fileUri: Uri,
        /**
         * Flag if preview image loading failed
         */
        @JvmField var isPreviewFailed: Boolean = false,
        /**
         * Flag if data image loading failed
         */
        var isDataFailed: Boolean = false,
        /**
         * Flag if item is new
         */
        @JvmField var isNew: Boolean = false,
        /**
         * Flag if item is collapsed
         */
        @JvmField var isCollapsed: Boolean = false
) {

    /**
     * Document data bytes
     */
    var data: ByteArray = ByteArray(0)

    /**
     * Extra document data bytes
     */
    var extraData: ByteArray = ByteArray(0)

    /**
     * Current preview bitmap
     */
    @JvmField var preview: Bitmap? = null

    constructor(uri: Uri, type: DocumentType?) :
            this(DocumentMetadata(type).apply {
                creationDate = System.currentTimeMillis()
            }, 0, uri, isNew = true) {
        // The metadata is also flagged new, on top of the wrapper's own isNew set by the delegated
        // call.
        document.isNew = true
    }

    /**
     * The rotation is seeded from doc.getRevision(), and all flags keep their false defaults.
     */
    constructor(uri: Uri, doc: DocumentMetadata)
            : this(doc, doc.getRevision(), uri)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentMetadataExt) return false

        return rotation == other.rotation &&
                isCollapsed == other.isCollapsed &&
                isDataFailed == other.isDataFailed &&
                isNew == other.isNew &&
                isPreviewFailed == other.isPreviewFailed &&
                document == other.document &&
                fileUri == other.fileUri &&
                data.contentEquals(other.data) &&
                extraData.contentEquals(other.extraData) &&
                preview == other.preview
    }

    /**
     * The same fields as equals are mixed with a factor of 31, and contentHashCode matches
     * contentEquals. All of these fields are mutable, so changing one while the object sits in a
     * hash set or map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = rotation
        result = 31 * result + isPreviewFailed.hashCode()
        result = 31 * result + isDataFailed.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + isCollapsed.hashCode()
        result = 31 * result + document.hashCode()
        result = 31 * result + fileUri.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + extraData.contentHashCode()
        result = 31 * result + (preview?.hashCode() ?: 0)
        return result
    }
}
