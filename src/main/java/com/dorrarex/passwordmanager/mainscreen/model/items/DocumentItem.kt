/*
 * Holds an immutable main screen document row together with the state of its preview. Status
 * updates never mutate a row: withStatus builds a new DocumentItem that copies every field but the
 * loading status and the preview, which it takes from the caller. equals and hashCode combine the
 * base ExpandableItem state with every field declared here, so two rows match only when all of
 * them match. The preview takes part in that comparison, so a copy made with a different Bitmap
 * object is unequal to the original.
 */
package com.dorrarex.passwordmanager.mainscreen.model.items

import android.graphics.Bitmap
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import unnamed.AccountRef
import unnamed.ExpandableItem

/**
 * A main screen document row (image or PDF), as ModelMapper builds it from DocumentMetadata.
 */
class DocumentItem(
    info: AccountRef,
    val type: Type,
    val category: FileCategory,
    val isModified: Boolean,
    val pageCount: Int,
    val fileSize: Int,
    val dateString: String,
    val comment: String?,
    val revision: Int,
    val loadingStatus: LoadingStatus,
    val preview: Bitmap? = null,
) : ExpandableItem(info, 2131362969, true) {

    /**
     * The same document with the loading state of its preview (DocumentFileItem.withStatus is the
     * file analogue) and the preview loaded so far (null while none is).
     */
    fun withStatus(status: DocumentDataStatus, preview: Bitmap?): DocumentItem = DocumentItem(
        info = data,
        type = type,
        category = category,
        isModified = isModified,
        pageCount = pageCount,
        fileSize = fileSize,
        dateString = dateString,
        comment = comment,
        revision = revision,
        loadingStatus = when (status) {
            // Each of the four DocumentDataStatus values maps to the LoadingStatus of the same
            // meaning; NO_PREVIEW is never produced here.
            DocumentDataStatus.DataReady -> LoadingStatus.LOADED
            DocumentDataStatus.DataLoading -> LoadingStatus.LOADING
            DocumentDataStatus.DataNotLoaded -> LoadingStatus.NOT_LOADED
            DocumentDataStatus.DataNotAvailable -> LoadingStatus.NOT_AVAILABLE
        },
        preview = preview,
    )

    /**
     * Compares fields in the same set that hashCode folds in, keeping equal items at equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentItem) return false
        // Delegates the AccountRef and other base state to ExpandableItem before comparing this
        // class's own fields.
        if (!super.equals(other)) return false
        return type == other.type && category == other.category && isModified == other.isModified &&
            pageCount == other.pageCount && fileSize == other.fileSize && dateString == other.dateString &&
            comment == other.comment && revision == other.revision && loadingStatus == other.loadingStatus &&
            preview == other.preview
    }

    /**
     * Folds each field in with the usual multiply-by-31 step; for example, a running result of 10
     * and a pageCount of 3 give 313.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + isModified.hashCode()
        result = 31 * result + pageCount
        result = 31 * result + fileSize
        result = 31 * result + dateString.hashCode()
        // A null comment or preview contributes 0, matching equals, which treats two nulls as
        // equal.
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + revision
        result = 31 * result + loadingStatus.hashCode()
        result = 31 * result + (preview?.hashCode() ?: 0)
        return result
    }

    /**
     * NO_PREVIEW can only come from the constructor; withStatus yields one of the other four.
     */
    enum class LoadingStatus {
        NO_PREVIEW,
        NOT_LOADED,
        LOADING,
        LOADED,
        NOT_AVAILABLE
    }

    enum class Type {
        PDF,
        IMAGE,
        UNKNOWN;
    }
}
