package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** A screen that shows entities and is told when one is added or updated. */
interface EntityDialogHost {
    fun setEntity(entity: IEntity, needLog: Boolean)

    fun onEntityUpdated(entity: IEntity)

    fun onEntityAdded(entity: IEntity?)
}
