package unnamed

import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus

/**
 * The status filter of a file's data load (DocumentDaoAction kind 4, [kind] 12): passes once the
 * load has ended, that is on any status but DataLoading.
 */
class StatusCheck(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(status: Any?): Any? = (status as DocumentDataStatus) != DocumentDataStatus.DataLoading
}
