/*
 * An EntityBase subtype that only holds one IEntity.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

internal class EntityHolder2(val entity: IEntity) : EntityBase()
