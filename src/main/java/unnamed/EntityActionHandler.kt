package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** Actions on one entity offered by the main screens: copy, confirm removal, delete a file, move. */
interface EntityActionHandler {
    fun copyEntity(entity: IEntity?)

    fun showEntityConfirmDialog()

    fun showFileDeleteDialog()

    fun onEntityMoved()
}
