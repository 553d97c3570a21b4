/*
 * Wraps one IEntity as an EntityBase, exposing it unchanged through entity.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

class EntityWrapper4(val entity: IEntity) : EntityBase()
