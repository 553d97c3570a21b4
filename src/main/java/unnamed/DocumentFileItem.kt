/*
 * Models one document file as an expandable list item: its name, category, readiness, load status,
 * size, creation date and comment. Equality and hashing add every one of these fields to the
 * parent's state, so any changed value makes two items unequal. withStatus does not change the
 * item; it builds a replacement whose readiness and load status follow a DocumentDataStatus,
 * copying everything else, expanded state included.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.items.GenericFileItem.LoadingStatus

class DocumentFileItem(
    meta: AccountRef,
    override val category: FileCategory,
    val fileName: String,
    val isReady: Boolean,
    val loadingStatus: LoadingStatus,
    override val size: Int,
    val creationDate: String,
    val comment: String
) : ExpandableItem(meta, 2131558725, true), FileItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentFileItem) return false
        // The parent's equality is checked first, so items whose file fields all match still
        // differ if ExpandableItem's own state differs.
        if (!super.equals(other)) return false
        if (category != other.category) return false
        if (fileName != other.fileName) return false
        if (isReady != other.isReady) return false
        if (loadingStatus != other.loadingStatus) return false
        if (comment != other.comment) return false
        if (size != other.size) return false
        if (creationDate != other.creationDate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + isReady.hashCode()
        result = 31 * result + loadingStatus.hashCode()
        result = 31 * result + size
        result = 31 * result + creationDate.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    /**
     * Readiness only ever turns on here: with isReady false, DataLoading gives false and DataReady
     * gives true, but once true it stays true even if the status later becomes DataNotLoaded.
     */
    fun withStatus(status: DocumentDataStatus): DocumentFileItem {
        val item = DocumentFileItem(
            meta = data,
            category = category,
            fileName = fileName,
            isReady = isReady || status == DocumentDataStatus.DataReady,
            loadingStatus = when (status) {
                DocumentDataStatus.DataReady -> LoadingStatus.LOADED
                DocumentDataStatus.DataLoading -> LoadingStatus.LOADING
                DocumentDataStatus.DataNotLoaded -> LoadingStatus.NOT_LOADED
                DocumentDataStatus.DataNotAvailable -> LoadingStatus.NOT_AVAILABLE
            },
            size = size,
            creationDate = creationDate,
            comment = comment
        )
        // Copies the current expanded flag so the rebuilt item keeps it rather than taking
        // whatever the constructor sets.
        item.setExpanded(isExpanded())
        return item
    }
}
