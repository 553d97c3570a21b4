package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/**
 * The edit dialog's screen contract for a host activity that is no EditEntryView: the edit control
 * reports to it and nothing happens; the host is never in edit mode.
 */
class EmptyEditEntryView : EditEntryView {
    override fun onCancel() {}

    override fun onSave() {}

    override fun onEntityDeleted(entity: IEntity) {}

    override fun onEntityBound(entity: IEntity) {}

    override fun onEntityAdded(entity: IEntity) {}

    override fun onEntityChanged(entity: IEntity) {}

    override fun onEntitySaved(entity: IEntity, isNew: Boolean) {}

    override fun showError(entity: IEntity) {}

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showEntity(entity: IEntity) {}

    override fun updateEntity(entity: IEntity) {}

    override fun removeEntity(entity: IEntity) {}

    override fun isEditMode(): Boolean = false

    override fun setEditMode(edit: Boolean) {}

    override fun setEntity(entity: IEntity, existing: Boolean) {}
}
