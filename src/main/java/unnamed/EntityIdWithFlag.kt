/*
 * Action event pairing an entity's Guid, held as its EntityId, with a flag.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.db.api.EntityId

class EntityIdWithFlag(
    id: Guid,
    val flag: Boolean
) : BaseActionEvent() {
    val entityId: EntityId = id
}
