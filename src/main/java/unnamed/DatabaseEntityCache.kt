package unnamed

import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class DatabaseEntityCache(
    val database: Database,
) {
    /**
     * Concurrent set of guids deleted through runDeleteAndTrack, consulted when the next update
     * for that guid arrives.
     */
    val pendingDeletes: MutableSet<Guid> = java.util.Collections.newSetFromMap(ConcurrentHashMap())

    val busy: AtomicBoolean = AtomicBoolean(false)

    val lock: ReentrantLock = ReentrantLock()
    val lockCondition: Condition = lock.newCondition()

    /**
     * The guid is marked before the delete runs, so an update arriving during the delete already
     * sees it. A false result or any thrown error unmarks it and returns false.
     */
    fun runDeleteAndTrack(entity: Entity, deleteAction: () -> Boolean): Boolean {
        pendingDeletes.add(entity.guid)
        val result = try {
            deleteAction()
        } catch (e: Throwable) {
            false
        }
        if (!result) {
            pendingDeletes.remove(entity.guid)
        }
        return result
    }

    fun updateEntityList(
        itemList: ArrayList<Entity>,
        guid: Guid,
        guidsToSyncSummary: ArrayList<Guid>? = null,
        itemSelector: (Guid) -> Entity?
    ) {
        // A listed entity is replaced by a fresh copy. If the lookup returns null or throws, the
        // entity is removed instead. The parent group guid is recorded in both cases.
        val index = itemList.indexOfFirst { it.guid == guid }
        if (index >= 0) {
            runCatching {
                val item = itemSelector(guid)
                        ?: throw DbErrorException()
                itemList[index] = item
                if (item is GuidHolder && guidsToSyncSummary != null) {
                    val targetId: Guid = item.guid2
                    guidsToSyncSummary.add(targetId)
                }
            }.onFailure {
                val item = itemList[index]
                if (item is GuidHolder && guidsToSyncSummary != null) {
                    val targetId: Guid = item.guid2
                    guidsToSyncSummary.add(targetId)
                }
                itemList.removeAt(index)
            }
        } else if (!pendingDeletes.remove(guid)) { // Items deleted through runDeleteAndTrack are not added back.
            // remove() both tests and clears the mark, so a tracked delete suppresses only one
            // update. Any exception here leaves the list unchanged.
            runCatching {
                itemSelector(guid)?.also { newItem ->
                    val groupId = (newItem as? GuidHolder)?.guid2

                    // A nil parent guid means no group. A listed parent group is reloaded with its
                    // current sort index.
                    if (groupId != null && !groupId.isNil()) {
                        val index = itemList.indexOfFirst { it.guid == groupId }
                        if (index >= 0) {
                            val group = database.groupStore.getGroup(groupId)
                            group.sortIndex = database.groupStore.getSortIndex(groupId)
                            itemList[index] = group
                        }
                    }
                }
            }.getOrNull()?.let { newItem ->
                itemList.add(newItem)
            }
        }
    }

    private companion object {
        private val TAG = DatabaseEntityCache::class.simpleName
    }
}
