package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus

/**
 * DataDaoImpl.getEntityVersion's mapping (kind 1): the (file meta, data status) pair becomes the
 * document's preview data, with the stored preview image of [guid] (null when none is stored, as
 * for data not loaded yet: the item then shows its status without a preview).
 */
class EntityIndexLambda(
    private val dao: DataDaoImpl,
    private val guid: Guid,
    private val uiIndex: Int,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val status = (value as Pair<*, *>).second as DocumentDataStatus
        return DocumentPreviewData(guid, status, dao.database.documentStore.getDocumentPreview(guid))
    }
}
