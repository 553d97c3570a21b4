/*
 * Turns one untyped input into one untyped result by the step picked with switchId, so a single
 * class serves as many stages of an entity list pipeline. Each branch casts its input to the type
 * it expects, so callers must pair each id with matching input or get a ClassCastException. Most
 * list-changing branches read the repository's state relay and publish a new list while holding a
 * lock on that relay. Steps can chain: branch 2 resumes its errors through a new instance built
 * with id 6, which reloads all entities.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.domain.data.dao.DataChangeHandler
import com.dorrarex.passwordmanager.domain.data.dao.EntitiesListWrapper
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.remote.linkedapp.notification.kpm_stats.DocumentsCountMessage
import io.reactivex.Single

class EntityListAction(val repository: DataDaoImpl, val switchId: Int): (Any?) -> Any? {
    /**
     * The guid and flag are ignored; this constructor always builds the republish step, id 16.
     */
    constructor(repository: DataDaoImpl, guid: Guid, flag: Boolean): this(repository, 16)

    /**
     * Any id not listed below, such as 8, a negative value or one above 18, falls to the last
     * branch.
     */
    override fun invoke(o: Any?): Any? = when (switchId) {
        0 -> {
            var documentsCount = 0
            // Only Document and GenericFile rows add their first count to the message, for example
            // Document (3,1,10) plus GenericFile (2,0,4) sends 5, while every row is written to
            // the database; a null list throws at the !!.
            for (triple in (o as List<Triple<EntityMetaType, Pair<Number, Number>, Number>>?)!!) {
                val type = triple.first
                val olderThan1Y = triple.second.first.toInt()
                val olderThan5Y = triple.second.second.toInt()
                val totalCount = triple.third.toInt()
                if (type == EntityMetaType.Document || type == EntityMetaType.GenericFile) {
                    documentsCount += olderThan1Y
                }
                repository.database.updateEntityCounts(type, olderThan1Y, olderThan5Y, totalCount, false)
            }
            val count = documentsCount
            repository.documentsCountQt.get().sendMessage { DocumentsCountMessage(count) }
            Unit
        }
        1 -> {
            // When locked, an empty NOT_LOADED list is published and a Single of that empty list
            // is returned.
            val isUnlocked = o as Boolean
            if (isUnlocked) {
                repository.loadAllEntities()
            } else {
                val items = emptyList<Entity>()
                repository.publish(items, EntitiesListWrapper.State.NOT_LOADED)
                Single.just(items)
            }
        }
        2 -> {
            val event = o as DataChangedEvent
            val changes = FirstElementStep(repository.stateSubject).flatMap(
                FunctionAdapter(DataChangeHandler(event, repository), 4) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
            // on error, all entities are loaded again
            changes.onErrorResumeNext(
                FunctionAdapter(EntityListAction(repository, 6), 6) as io.reactivex.functions.Function<Throwable, io.reactivex.SingleSource<Any?>>)
        }
        3 -> {
            val entities = (o as List<Entity>?)!!
            repository.publish(entities, EntitiesListWrapper.State.READY)
            val processor = repository.activationProcessor
            if (entities.isNotEmpty()) {
                // Any failure in the license check is swallowed, so the READY list stays
                // published.
                runCatching {
                    // an inactive entity triggers a license re-check
                    if (entities.any { !it.isActive }) {
                        val manager = processor.licenseManager.get() as LicenseManager
                        // The uptime is pushed only when the license is usable and setting 36 is
                        // true.
                        if (manager.nativeGetLicenseInfo().isUsable() && AppSettings2.getBoolean(36)) {
                            manager.uptimeSubject.onNext(SystemClock.uptimeMillis())
                        }
                    }
                }
            }
            Unit
        }
        4 -> {
            // The input is ignored; subscribers see an empty list in the ERROR state.
            repository.publish(emptyList(), EntitiesListWrapper.State.ERROR)
            Unit
        }
        5 -> {
            val meta = (o as BaseFileMeta?)!!
            repository.replaceEntity(meta, EntityTransform(meta, 17))
            Unit
        }
        6 -> {
            // The error's content is discarded and the whole list is loaded again.
            o as Throwable
            repository.loadAllEntities()
        }
        // Keeps groups, stubs, favorites and guid holders whose guid2 is null or nil; every other
        // entity is dropped.
        7 -> (o as EntitiesListWrapper).entities.filter { entity ->
            entity is GroupEntity || entity is UnsupportedStubEntity ||
                (entity is Favoritable && entity.isFavorite) ||
                (entity is GuidHolder && (entity.guid2 == null || entity.guid2.isNil()))
        }
        // Kind 8 (caching the list under the root guid in a database cache, cacheEnabled/entityCache,
        // which exist nowhere) is dropped: no file builds it.
        9 -> {
            // Results other than OtpSuccessResult leave the list as it is.
            val result = o as OtpResult
            if (result is OtpSuccessResult) {
                // Every read-modify-publish of the state relay locks it, so concurrent updates
                // cannot overwrite each other.
                synchronized(repository.stateRelay) {
                    val wrapper = repository.stateRelay.value as EntitiesListWrapper?
                    if (wrapper != null) {
                        val items = wrapper.entities.toMutableList()
                        items.addAll(result.successTotp as List<IEntity>)
                        // distinctBy keeps the first entity per guid, so existing entries win:
                        // existing A, B plus new B', C gives A, B, C.
                        repository.publish(items.distinctBy { it.guid }, wrapper.state)
                    }
                }
            }
            Unit
        }
        10 -> {
            repository.partialUpdater.busy.set(true)
            Unit
        }
        11 -> handleOtpResult(o)
        // Keeps only file metas whose data is not stored yet; BaseFileMeta types that are neither
        // documents nor generic files are dropped.
        12 -> (o as EntitiesListWrapper).entities.filterIsInstance<BaseFileMeta>().filter { meta ->
            when (meta) {
                is IDocument -> !repository.database.documentStore.hasDocumentData(meta.guid)
                is IGenericFile -> !repository.database.genericFileStore.hasGenericFileData(meta.guid)
                else -> false
            }
        }
        13 -> {
            val meta = o as BaseFileMeta
            val bytes: ByteArray? = if (meta is IDocument) {
                repository.database.documentStore.getDocumentData(meta.guid)
            } else {
                if (meta !is IGenericFile) {
                    // Metas that are neither documents nor generic files are rejected here.
                    throw IllegalArgumentException("Unsupported type: " + meta::class.simpleName)
                }
                val store = repository.database.genericFileStore
                val guid = meta.guid
                if (guid != null) {
                    try {
                        // The guid is passed to the native read as its high and low parts.
                        store.database.nativeGetGenericFileData(guid.hiPart, guid.lowPart)
                    } catch (e: DbErrorException) {
                        val tag = ErrorLogger.TAG
                        Log.e(tag, "Failed to read generic file data", e)
                        null
                    }
                } else {
                    null
                }
            }
            // Null data, including after a read error that was logged above, makes the !! throw.
            FileContent(meta, bytes!!)
        }
        14 -> {
            val provider = o as io.reactivex.schedulers.Timed<List<Entity>>
            val elapsed = provider.time()
            var single = Single.just(provider.value())
            // keeps the result back until a minimal loading time has passed
            if (1000L >= elapsed) {
                val total = 1000L.toDouble()
                // Short loads are padded: elapsed 200 gives ratio 0.2 and a delay of 800 - 200 =
                // 600 ms; elapsed 50 is clamped to 0.1, giving 850 ms; elapsed 800 is clamped to
                // 0.3, giving 700 - 800, a negative delay, so none is added.
                val delayMs = ((1.0 - (elapsed / total).coerceIn(0.1, 0.3)) * total).toLong() - elapsed
                if (delayMs > 0L) {
                    single = single.delay(delayMs, java.util.concurrent.TimeUnit.MILLISECONDS)
                }
            }
            single
        }
        15 -> {
            val entity = o as Entity
            val database = repository.database
            // runCatching turns any failure into false; when beginTransaction returns false, the
            // transaction is still ended with false below.
            runCatching {
                var updated = false
                try {
                    if (database.beginTransaction()) {
                        updated = database.updateEntity(entity)
                    }
                } catch (e: Throwable) {
                    // The transaction is ended as failed before the error is rethrown, so it is
                    // never left open.
                    database.endTransaction(false)
                    throw e
                }
                database.endTransaction(updated)
                updated
            }.onFailure {
                val tag = ErrorLogger.TAG
            }.getOrDefault(false)
        }
        // Republishing the same list and state makes subscribers receive the current items again.
        16 -> republish(o)
        17 -> {
            val code = (o as HmacBasedOtpCode?)!!
            repository.replaceEntity(code, EntityTransform(code, 17))
            Unit
        }
        18 -> refreshFileMeta(o)
        else -> {
            val entity = (o as Entity?)!!
            // The entity is handed to runDeleteAndTrack together with a callback built from kind
            // 28 for this repository and entity.
            repository.partialUpdater.runDeleteAndTrack(entity, SwitchedFunction02(28, repository, entity) as () -> Boolean)
            Unit
        }
    }

    /**
     * A holder is appended only when no entity with its guid is listed yet, a change replaces the
     * matching entity through transform kind 18, and an error result rethrows its error; the first
     * two return the entity.
     */
    private fun handleOtpResult(o: Any?): Any? {
        val result = o as OtpCodeResult
        return when (result) {
            is OtpCodeHolder -> {
                val entity = result.entity
                synchronized(repository.stateRelay) {
                    val wrapper = repository.stateRelay.value as EntitiesListWrapper?
                    if (wrapper != null && wrapper.entities.firstOrNull { it.guid == entity.guid } == null) {
                        val items = wrapper.entities.toMutableList()
                        items.add(entity)
                        repository.publish(items, wrapper.state)
                    }
                }
                entity
            }
            is OtpCodeChange -> {
                repository.replaceEntity(result.entity, EntityTransform(result, 18))
                result.entity
            }
            is OtpErrorResult -> throw result.error
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The input is ignored; when no list has been published yet, nothing happens.
     */
    private fun republish(o: Any?): Any? {
        synchronized(repository.stateRelay) {
            val wrapper = repository.stateRelay.value as EntitiesListWrapper?
            if (wrapper != null) {
                repository.publish(wrapper.entities, wrapper.state)
            }
        }
        return Unit
    }

    /**
     * Only a visible meta whose data is ready triggers work: the listed entity with the same guid
     * is refreshed in place and the unchanged list object is published again, and a match that is
     * not a file meta publishes nothing.
     */
    private fun refreshFileMeta(o: Any?): Any? {
        val (meta, status) = o as Pair<BaseFileMeta, DocumentDataStatus>
        if (!meta.isHidden() && status == DocumentDataStatus.DataReady) {
            val guid: Guid = meta.guid
            synchronized(repository.stateRelay) {
                val wrapper = repository.stateRelay.value as EntitiesListWrapper?
                if (wrapper != null) {
                    val entity = wrapper.entities.firstOrNull { it.guid == guid }
                    if (entity is BaseFileMeta) {
                        entity.refresh()
                        repository.publish(wrapper.entities, wrapper.state)
                    }
                }
            }
        }
        return Unit
    }
}
