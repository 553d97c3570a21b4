package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** An entry changed (MainActivity.onEntityChanged posts it on the actions bus). */
class EntityChangedEvent(val entity: IEntity) : EntityBase()
