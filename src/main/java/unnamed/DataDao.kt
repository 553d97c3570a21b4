package unnamed

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * The vault's entity DAO (DataDaoImpl): its schedulers, the published entity lists, and the
 * per-entity loads, checks and saves.
 */
interface DataDao {
    fun getMainScheduler(): Scheduler

    fun getIoScheduler(): Scheduler

    fun observeEntities(): Observable<*>

    fun observeChanges(): Observable<*>

    fun getFileMeta(guid: Guid): Single<*>

    fun getEntityVersion(guid: Guid, uiIndex: Int): Single<*>

    fun find(guid: Guid): Single<*>

    fun observeStorageInfo(): Observable<StorageInfo>

    fun loadAllEntities(): Single<*>

    fun isEntityActive(guid: Guid): Single<*>

    fun replaceEntity(entity: IEntity, predicate: (IEntity) -> Boolean): Boolean

    fun deleteEntity(guid: Guid)

    fun observeEntityLoad(guid: Guid): Observable<*>

    fun saveEntities(guid: Guid, entities: List<IEntity>): Single<*>

    fun observeByType(type: EntityType): Observable<List<Entity>>
}
