package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** Gives the entry the screen works on (the one its entry dialogs act on). */
interface CurrentEntityProvider {
    fun getDialogEntity(): IEntity?
}
