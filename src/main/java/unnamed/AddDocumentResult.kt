package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult.ErrorType

/** One imported file's result, as the import's mappers (PdfAddResultMapper, PdfErrorResultMapper, ImageAddResultMapper, ImageErrorResultMapper) set it. */
class AddDocumentResult {
    var success = false
    var errorType: ErrorType? = null
    var recordId: Guid? = null
    var title: String? = null
}
