package unnamed

import com.dorrarex.passwordmanager.bl.database.SortContext.ViewType
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid

/** A view's entries were stored in a new order (the order before, if any, and the entries). */
class ViewEntitiesUpdate(val type: ViewType, val previous: List<Guid>?, val entities: List<Entity>)

/** A folder's entries were stored in a new order. */
class GroupEntitiesUpdate(val groupId: Guid, val previous: List<Guid>?, val entities: List<Entity>)
