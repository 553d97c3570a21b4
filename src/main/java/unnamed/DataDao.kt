package unnamed

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The vault's entity DAO (DataDaoImpl): the live lists of the entities of one type.
 */
interface DataDao {
    fun getMainScheduler(): Scheduler

    fun getIoScheduler(): Scheduler

    fun observeByType(type: EntityType): Observable<List<Entity>>
}
