package unnamed

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import io.reactivex.Observable

/**
 * The vault's entity DAO (DataDaoImpl): the live lists of the entities of one type.
 */
interface DataDao {
    fun observeByType(type: EntityType): Observable<List<Entity>>
}
