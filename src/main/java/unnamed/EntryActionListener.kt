package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** Actions the entry lists ask of the main screen. */
interface EntryActionListener {
    fun editEntity(entity: IEntity?)

    fun moveEntity(entity: IEntity)

    fun activateEntity(entity: IEntity)

    fun exportFile(entity: IEntity?)

    fun onEntityOpened(entity: IEntity)

    fun onEntityRemoved(entity: IEntity)

    fun onEntityChanged(entity: IEntity)

    fun openLicenseTab()

    fun refreshViewDialog()

    fun onRefreshRequested()
}
