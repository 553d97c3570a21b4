/*
 * Performs one of six entity-data operations for a fixed guid, chosen by the kind code given at
 * construction and run on each invoke call. The kinds build sync requests, refresh or flag listed
 * entities under the state-relay lock, cache group lists, and work out or wait for a file's data
 * status. The secondary constructor always selects kind 0. Every kind casts its input to the type
 * it expects, so a wrong input throws ClassCastException.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.Entity

import io.reactivex.Single

import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.passwordmanager.domain.data.dao.EntityDao
import com.dorrarex.passwordmanager.ucp.UcpClient

class DocumentDaoAction(private val dao: EntityDao, private val guid: Guid, private val type: Int) : Function1<Any?, Any?> {

    constructor(guid: Guid, dao: EntityDao) : this(dao, guid, 0)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            // The input is only cast; the request uses the constructor's guid, not the argument.
            0 -> {
                p1 as Guid
                val syncManager: SynchManager = dao.syncManager.get() as SynchManager
                return SyncRequest(guid, syncManager)
            }

            1 -> {
                // Only a DataReady status triggers work; any other status, or null, just returns
                // Unit.
                if ((p1 as DocumentDataStatus?) == DocumentDataStatus.DataReady) {
                    // Holding the relay lock keeps the read, the refresh and the publish from
                    // interleaving with other code locking the same relay.
                    synchronized(dao.stateRelay) {
                        dao.stateRelay.value?.let { s ->
                            s.entities.firstOrNull { it.guid == guid }?.let { entity ->
                                if (entity is BaseFileMeta) {
                                    entity.refresh()
                                    dao.publish(s.entities, s.state)
                                }
                            }
                        }
                    }

                }
                return Unit
            }

            2 -> {
                val list = p1 as List<*>
                // The list is copied, so the caller gets a snapshot that later changes to the
                // input don't affect.
                val result = list.toList()
                if (dao.database.isUnlocked) {
                    // The group's entity lists are the database's sort store (group cache).
                    @Suppress("UNCHECKED_CAST")
                    dao.database.viewSortStore.putGroupEntities(guid, result as List<Entity>)
                }
                return result
            }

            3 -> {
                return updateEntityFlag(p1)
            }

            4 -> {
                val pair = p1 as Pair<*, *>
                val entity = pair.first as BaseFileMeta

                // Input has the same shape as the else branch's result: (file meta, status). A
                // ready status resolves at once, with no waiting.
                return if ((pair.second as DocumentDataStatus?) == DocumentDataStatus.DataReady) {
                    Single.just(entity)
                } else {
                    // Waits for the first matching data status, then resolves the file meta on the dao's scheduler
                    val statusSource = dao.observeEntityLoad(guid)
                    val statusCheck = StatusCheck(12)
                    val statusFilter = MapperAdapter(statusCheck, 29)
                    val filtered = FilteredObservable(statusSource, statusFilter, 1)
                    val firstStatus = FirstElementStep(filtered)
                    val metaLoad = MetaLoadAction(guid, 12, entity, dao)
                    val metaMapper = FunctionAdapter(metaLoad, 0)
                    val scheduled = SingleTransform(firstStatus, metaMapper, 3).subscribeOn(dao.getIoScheduler())
                    // The loaded meta replaces the listed entity (EntityListAction kind 5).
                    val daoCallback = EntityListAction(dao, 5)
                    val callback = FunctionAdapter(daoCallback, 1)
                    SingleStep(scheduled, callback, 2)
                }
            }

            else -> {
                // Resolves a status from the data stores, the cache and registration, in that
                // order.
                val entity = p1 as BaseFileMeta
                if (!dao.database.isUnlocked) {
                    throw DbErrorException("Error:DB is locked")
                }

                val exists = when (entity) {
                    is IDocument -> dao.database.documentStore.hasDocumentData(guid)
                    is IGenericFile -> dao.database.genericFileStore.hasGenericFileData(guid)
                    else -> throw IllegalArgumentException("Unsupported type: ${entity::class.simpleName}")
                }

                // Example: no stored data, a cached request whose status is null, and a registered
                // client give DataNotLoaded; the same case unregistered gives DataNotAvailable.
                val status = if (exists) {
                    DocumentDataStatus.DataReady
                } else {
                    val inCache = dao.entityCache[guid] as SyncRequest?
                    if (inCache != null) {
                        inCache.status.get() as DocumentDataStatus? ?: if ((dao.ucpClient.get() as UcpClient).isRegistered) {
                            DocumentDataStatus.DataNotLoaded
                        } else {
                            DocumentDataStatus.DataNotAvailable
                        }
                    } else {
                        if ((dao.ucpClient.get() as UcpClient).isRegistered) {
                            DocumentDataStatus.DataNotLoaded
                        } else {
                            DocumentDataStatus.DataNotAvailable
                        }
                    }
                }

                return Pair(entity, status)
            }
        }
    }

    private fun updateEntityFlag(flag: Any?): Any {
        // A null flag throws at `!!` below, and `first` throws NoSuchElementException when no
        // entity has this guid; both happen only when the relay holds a state.
        val active = flag as Boolean?
        synchronized(dao.stateRelay) {
            dao.stateRelay.value?.let { state ->
                val entity = state.entities.first { it.guid == guid }
                (entity as Entity).isActive = active!!
                dao.publish(state.entities, state.state)
            }
        }

        return Unit
    }
}
