package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * The image control's page list diff: the same page is the same document guid (or the same
 * source uri for a page not yet stored); contents compare by value (DocumentMetadataExt.equals).
 */
class DocumentDiffCallback : DiffUtil.ItemCallback<DocumentMetadataExt>() {
    override fun areItemsTheSame(oldItem: DocumentMetadataExt, newItem: DocumentMetadataExt): Boolean =
        if (oldItem.document.guid != null || newItem.document.guid != null) {
            oldItem.document.guid == newItem.document.guid
        } else {
            oldItem.fileUri == newItem.fileUri
        }

    override fun areContentsTheSame(oldItem: DocumentMetadataExt, newItem: DocumentMetadataExt): Boolean =
        oldItem == newItem
}
