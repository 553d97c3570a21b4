package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** An inactive entry is to be activated (MainActivity.activateEntity posts it once the free limit allows). */
class ActivateEntityEvent(val entity: IEntity) : EntityBase()
