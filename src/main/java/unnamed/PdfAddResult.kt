package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.files.picker.domain.importer.`PdfDocumentImporter$AddResult`

/** The outcome of adding one PDF: the importer's result, the stored document's id and its title. */
class PdfAddResult(val result: `PdfDocumentImporter$AddResult`, val recordId: Guid?, val title: String?) : PdfImportResult
