/*
 * Looks up or deletes a work item's SystemIdInfo by splitting a WorkGenerationalId into its
 * workSpecId and generation for the dao. clearSystemIdInfo and findSystemIdInfo only delegate to
 * the other two methods, so each pair behaves the same.
 */
package unnamed

import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkGenerationalId

object SystemIdInfoHelper {
    @JvmStatic
    fun clearSystemIdInfo(dao: SystemIdInfoDao, id: WorkGenerationalId) {
        removeSystemIdInfo(dao, id)
    }

    @JvmStatic
    fun getSystemIdInfo(dao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? {
        return dao.getSystemIdInfo(id.workSpecId, id.generation)
    }

    @JvmStatic
    fun removeSystemIdInfo(dao: SystemIdInfoDao, id: WorkGenerationalId) {
        dao.removeSystemIdInfo(id.workSpecId, id.generation)
    }

    @JvmStatic
    fun findSystemIdInfo(dao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? {
        return getSystemIdInfo(dao, id)
    }
}
