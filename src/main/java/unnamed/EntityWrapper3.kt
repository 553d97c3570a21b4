/*
 * An action event that carries a single IEntity.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

class EntityWrapper3(val entity: IEntity) : BaseActionEvent()
