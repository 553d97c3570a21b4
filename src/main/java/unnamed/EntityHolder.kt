/*
 * Wraps one IEntity as an EntityBase and exposes it through the read-only entity property.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

class EntityHolder(val entity: IEntity) : EntityBase()
