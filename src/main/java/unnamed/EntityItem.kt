/*
 * Action event that carries a single IEntity.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

class EntityItem(val entity: IEntity) : BaseActionEvent() {
}
