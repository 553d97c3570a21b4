package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.files.picker.domain.importer.`ImageDocumentImporter$AddResult`

/** The outcome of adding one image: the importer's result, the stored document's id and its title. */
class ImageAddResult(val result: `ImageDocumentImporter$AddResult`, val recordId: Guid?, val title: String?) : ImporterResult
