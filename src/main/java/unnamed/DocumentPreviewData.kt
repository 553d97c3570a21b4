/*
 * Holds a document's identifier, its status and an optional preview bitmap, which may be null.
 */
package unnamed

import android.graphics.Bitmap

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus

data class DocumentPreviewData(
    val guid: Guid,
    val status: DocumentDataStatus,
    val previewBitmap: Bitmap?
)
