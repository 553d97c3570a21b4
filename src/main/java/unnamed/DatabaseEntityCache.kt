/*
 * Keeps an in-memory entity list in step with database change events. update waits until busy is
 * false, copies the current list, builds a per-type selector that reads an entity from its store,
 * and lets updateEntityList replace, drop or append each changed guid. Folders that hold changed
 * entities are then read again with their content count. runDeleteAndTrack marks guids being
 * deleted so a later event for them does not add them back.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.ChangedType
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import io.reactivex.Single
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
     * Guids with a delete in progress or done. An entry leaves either when its delete fails or
     * when updateEntityList meets it as an unlisted guid, so exactly one such event is skipped.
     */
    val pendingDeletes: MutableSet<Guid> = java.util.Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * While true, update blocks on lockCondition and rechecks after each wakeup.
     */
    val busy: AtomicBoolean = AtomicBoolean(false)

    val lock: ReentrantLock = ReentrantLock()
    /**
     * Awaiting this condition requires holding lock, which is why update locks around its wait
     * loop.
     */
    val lockCondition: Condition = lock.newCondition()

    /**
     * Marks the guid before running the action, so an event raised during the delete is already
     * suppressed. A thrown exception counts as false, and any false result unmarks the guid.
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
        // This is -1 when the guid is not listed, which sends the guid down the add branch.
        val index = itemList.indexOfFirst { it.guid == guid }
        if (index >= 0) {
            // A null read is turned into DbErrorException, so a missing entity takes the same
            // onFailure path as a failing read.
            runCatching {
                val item = itemSelector(guid)
                        ?: throw DbErrorException()
                itemList[index] = item
                // For an item in folder G, G is queued here and read again later with its new
                // count.
                if (item is GuidHolder && guidsToSyncSummary != null) {
                    val targetId: Guid = item.guid2
                    guidsToSyncSummary.add(targetId)
                }
            }.onFailure {
                // The old item's folder is queued too, because removing the item changes that
                // folder's count.
                val item = itemList[index]
                if (item is GuidHolder && guidsToSyncSummary != null) {
                    val targetId: Guid = item.guid2
                    guidsToSyncSummary.add(targetId)
                }
                itemList.removeAt(index)
            }
        } else if (!pendingDeletes.remove(guid)) { // Items deleted through runDeleteAndTrack are not added back.
            // A read that throws or returns null adds nothing. A non-nil group of the new item is
            // reloaded at once, before the item is appended.
            runCatching {
                itemSelector(guid)?.also { newItem ->
                    val groupId = (newItem as? GuidHolder)?.guid2

                    if (groupId != null && !groupId.isNil()) {
                        reloadListedGroup(itemList, groupId)
                    }
                }
            }.getOrNull()?.let { newItem ->
                itemList.add(newItem)
            }
        }
    }

    /**
     * The entity list after [event]: each changed entity of a listed type is read again from its
     * store, with the same details the full load fills in (logins, data flags), or dropped when
     * the store no longer has it (see updateEntityList). Waits while an OTP add is in progress
     * (busy), then takes the [current] list as it is after that add, so the entities that add
     * published are kept and not added twice.
     */
    fun update(current: () -> List<IEntity>, event: DataChangedEvent): Single<List<IEntity>> {
        // The lock covers only the wait; it is released before reading or changing the list.
        lock.lock()
        try {
            while (busy.get()) {
                lockCondition.await()
            }
        } finally {
            lock.unlock()
        }
        // A copy, so the list behind current is not changed; any element that is not an Entity
        // fails the cast.
        val items = ArrayList<Entity>(current().map { it as Entity })
        val groupsToRecount = ArrayList<Guid>()
        for ((type, guids) in event.changedToIds) {
            // The else branch's continue skips the guid loop for that change type.
            val selector: ((Guid) -> Entity?) = when (type as ChangedType) {
                ChangedType.WebAccount -> { guid ->
                    (database.webAccountStore.getAccount(guid) as WebAccountEntity?)
                        ?.apply { setLogins(database.webAccountStore.getLoginsForAccount(guid)) }
                }
                ChangedType.AppAccount -> { guid ->
                    database.appAccountStore.getAppAccount(guid)
                        ?.apply { setLogins(database.appAccountStore.getLoginsForAccount(guid)) }
                }
                ChangedType.SimpleAccount -> { guid ->
                    database.simpleAccountStore.getSimpleAccount(guid)
                        ?.apply { setLogins(database.simpleAccountStore.getLoginsForAccount(guid)) }
                }
                ChangedType.SecureMemo -> { guid -> database.secureMemoStore.getSecureMemo(guid) }
                ChangedType.Address -> { guid -> database.addressStore.getAddress(guid) }
                ChangedType.BankCard -> { guid -> database.bankCardStore.getBankCard(guid) }
                ChangedType.Image -> { guid ->
                    database.documentStore.getDocument(guid)
                        ?.apply { modified = database.documentStore.hasDocumentData(guid) }
                }
                ChangedType.GenericFile -> { guid ->
                    database.genericFileStore.getGenericFile(guid)
                        ?.apply { deleted = database.genericFileStore.hasGenericFileData(guid) }
                }
                ChangedType.Passkey -> { guid -> database.passkeyStore.getPasskey(guid) }
                // Same sortIndex rule as reloadListedGroup: the group's content count.
                ChangedType.Group -> { guid ->
                    database.groupStore.getGroup(guid)?.apply { sortIndex = database.groupStore.getGroupContentCount(guid) }
                }
                ChangedType.TOTP -> { guid ->
                    val store = database.timeBasedOtpStore
                    // The code is computed at the time given by the store's cache, which must be
                    // an OtpTimeProviderImpl.
                    store.getTimeBasedCode(guid, (store.cache as OtpTimeProviderImpl).currentTime())
                }
                // Other changes (logins, HOTP data, settings) do not replace a listed entity here.
                else -> continue
            }
            for (guid in guids as List<*>) {
                updateEntityList(items, guid as Guid, groupsToRecount, selector)
            }
        }
        // The folders of changed listed entities are read again with their entry count.
        groupsToRecount.distinct().forEach { reloadListedGroup(items, it) }
        // All reads have already run on the calling thread; the Single only carries the result.
        return Single.just(items)
    }

    /** A listed group read again with its entry count as its sortIndex. */
    private fun reloadListedGroup(itemList: ArrayList<Entity>, groupId: Guid) {
        // Only a group that is already listed is replaced; unlisted groups are left out.
        val index = itemList.indexOfFirst { it.guid == groupId }
        if (index >= 0) {
            val group = database.groupStore.getGroup(groupId)
            group.sortIndex = database.groupStore.getGroupContentCount(groupId)
            itemList[index] = group
        }
    }

    private companion object {
        private val TAG = DatabaseEntityCache::class.simpleName
    }
}
