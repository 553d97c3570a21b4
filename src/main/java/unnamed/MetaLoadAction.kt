package unnamed

import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus

/**
 * The end of a file's data load (DocumentDaoAction kind 4, [kind] 12): with the data ready the meta
 * is refreshed (as DocumentDaoAction kind 1 does on DataReady) and returned; any other final status
 * fails the load, as reading a locked database does.
 */
class MetaLoadAction(
    private val guid: Guid,
    private val kind: Int,
    private val meta: BaseFileMeta,
    private val dao: DataDaoImpl,
) : (Any?) -> Any? {
    override fun invoke(status: Any?): Any? {
        if ((status as DocumentDataStatus) != DocumentDataStatus.DataReady) {
            throw DbErrorException("Error:data not loaded")
        }
        meta.refresh()
        return meta
    }
}
