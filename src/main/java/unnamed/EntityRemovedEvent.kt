package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** An entry was removed (MainActivity.onEntityRemoved posts it on the actions bus). */
class EntityRemovedEvent(val entity: IEntity) : EntityBase()
