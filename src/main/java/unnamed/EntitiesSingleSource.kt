/*
 * Produces the full list of vault items for an RxJava Single. With mode FRESH_DATA it reads groups
 * and entities straight from the unlocked database, fills per-entity metadata and emits one
 * combined list. With any other mode it reuses the DAO's state relay: it emits the cached list
 * when the state is READY, or waits for the next READY state, first starting a load when the state
 * is neither null nor LOADING. Disposal of the emitter is checked between steps, so a cancelled
 * subscription stops work early.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.Passkey
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.domain.data.dao.EntitiesListWrapper.State
import com.dorrarex.passwordmanager.domain.data.dao.EntityDao

internal class EntitiesSingleSource(
    private val dao: EntityDao,
    private val mode: Int
) : io.reactivex.SingleOnSubscribe<List<Any>> {

    override fun subscribe(emitter: ResultEmitter<List<Any>>) {
        when (mode) {
            FRESH_DATA -> {
                // runCatching is inline, so each return below leaves subscribe itself without
                // emitting anything, while thrown errors, including the locked-database one, reach
                // onError.
                runCatching {
                    // A locked database fails the Single with DbErrorException instead of
                    // producing an empty list.
                    if (!dao.database.isUnlocked)
                        throw DbErrorException("Error:DB is locked")

                    if (emitter.isDisposed) return

                    val entities: ArrayList<Entity> = dao.database.allEntities
                    dao.database.reportUnlockAnalytics(entities)
                    if (emitter.isDisposed) return

                    // Groups are kept in their own list because populateMetadata sets sortIndex on
                    // their GroupEntity items, and extendedEntities holds the same objects.
                    val groups: MutableList<Any> = mutableListOf<Any>().apply {
                        addAll(dao.database.groupStore.allGroups)
                    }

                    val extendedEntities: MutableList<Any> = mutableListOf()
                    if (emitter.isDisposed) return

                    val unsupportedEntities: Array<Guid> =
                        dao.database.unsupportedEntities
                    // A single stub carrying all unsupported GUIDs is placed first in the result,
                    // and nothing is added when there are none.
                    if (!unsupportedEntities.isNullOrEmpty()) {
                        extendedEntities.add(UnsupportedStubEntity(unsupportedEntities))
                    }

                    if (emitter.isDisposed) return
                    // Resulting order: optional stub, then groups, then entities.
                    extendedEntities.addAll(groups)
                    extendedEntities.addAll(entities)

                    // Metadata is filled after the list is assembled but before it is emitted, and
                    // the list holds the same objects, so the updates show in the result; a false
                    // return means disposal and ends subscribe silently.
                    if (!populateMetadata(groups, entities, emitter)) return

                    // Copying into a new ArrayList means the emitted list is a separate list
                    // instance from the working one.
                    val result: List<Any> = ArrayList(extendedEntities)
                    result

                }.onSuccess { result ->
                    onSuccess(emitter, result)

                }.onFailure { error ->
                    onError(emitter, error)
                }
            }

            else -> {
                // The relay may still have no value, in which case state is null and the code
                // below only waits.
                val state: EntityListState? = dao.stateRelay.value
                if (state != null && state.state == State.READY) {
                    emitter.onSuccess(state.entities)
                } else {
                    // A load starts only when a state exists and is not already LOADING, so a load
                    // already in progress is not started twice.
                    if (state != null && state.state != State.LOADING) {
                        emitter.setDisposable(
                            dao.loadAllEntities().subscribe()
                        ) // cancel on disposal of the whole chain
                    }
                    // The first READY state completes the Single, and firstOrError turns a relay
                    // completion without READY into an error.
                    dao.stateRelay
                        .filter { state -> state.state == State.READY }
                        .firstOrError()
                        .subscribe { value, error ->
                            if (value != null) emitter.onSuccess(value.entities) else emitter.tryOnError(error)
                        }
                }
            }
        }
    }

    private fun onSuccess(
        emitter: ResultEmitter<List<Any>>,
        result: List<Any>,
    ) {
        emitter.onSuccess(result)
    }

    private fun onError(
        emitter: ResultEmitter<List<Any>>,
        e: Throwable,
    ) {
        // Errors arriving after disposal are dropped: tryOnError does not forward them to the
        // global handler when the emitter is already disposed, and runCatching swallows anything
        // it throws.
        if (!emitter.isDisposed) {
            runCatching { emitter.tryOnError(e) }
        }
    }

    /** Returns false when the emitter got disposed before all entities were processed. */
    private fun populateMetadata(
        groups: MutableList<Any>,
        entities: ArrayList<Entity>,
        emitter: ResultEmitter<List<Any>>
    ): Boolean {

        // Each group's sortIndex (the entry count its row shows) is filled before entities and
        // without disposal checks.
        groups.filterIsInstance<GroupEntity>().forEach {
            it.sortIndex = dao.database.groupStore.getGroupContentCount(it.guid)
        }

        for (entity: Entity in entities) {
            // Checked for each entity, so disposal partway through leaves the later entities
            // without metadata.
            if (emitter.isDisposed) return false

            // Types not listed are left unchanged, and for an entity matching several types only
            // the first matching branch runs.
            when (entity) {
                is DocumentMetadata -> {
                    entity.modified = dao.database.documentStore.hasDocumentData(entity.guid)
                }

                is GenericFileMetadata -> {
                    entity.deleted = dao.database.genericFileStore.hasGenericFileData(entity.guid)
                }

                is AppAccountEntity -> {
                    entity.setLogins(dao.database.appAccountStore.getLoginsForAccount(entity.guid))
                }

                is WebAccountEntity -> {
                    entity.setLogins(dao.database.webAccountStore.getLoginsForAccount(entity.guid))
                    // Web accounts use their url and passkeys their rpId as the favicon source,
                    // each only when shouldRefreshFavicon approves.
                    if (ComponentBase.shouldRefreshFavicon(entity)) {
                        ComponentBase.requestFavicon(entity.url, EntityMetaType.WebAccount, entity.guid)
                    }
                }

                is SimpleAccountEntity -> {
                    entity.setLogins(dao.database.simpleAccountStore.getLoginsForAccount(entity.guid))
                }

                is Passkey -> {
                    if (ComponentBase.shouldRefreshFavicon(entity)) {
                        ComponentBase.requestFavicon(entity.rpId, EntityMetaType.Passkey, entity.guid)
                    }
                }
            }
        }
        return true
    }

    companion object Consts {
        /**
         * Only a mode of exactly 0 reads the database directly; every other value goes through the
         * relay cache.
         */
        const val FRESH_DATA: Int = 0
    }
}
