package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** The screen an edited entry is saved for (isNew: it was added). */
interface EntityEditHost {
    fun onEntitySaved(entity: IEntity, isNew: Boolean) {}
}
