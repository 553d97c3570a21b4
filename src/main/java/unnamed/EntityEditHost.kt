package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/**
 * The screen an edited entry is saved for (isNew: it was added): the activity side of
 * EditEntryView, which the edit dialog hands its edit control as the callback. A screen overrides
 * what it reacts to; the rest does nothing. While it hosts the edit dialog it is in edit mode, so a
 * saved entry closes the dialog (EditEntryTask kind 1, EditEntryDialogFragment.dismissWithMessage).
 */
interface EntityEditHost : EditEntryView {
    override fun onEntitySaved(entity: IEntity, isNew: Boolean) {}

    override fun onCancel() {}

    override fun onSave() {}

    override fun onEntityDeleted(entity: IEntity) {}

    override fun onEntityBound(entity: IEntity) {}

    override fun onEntityAdded(entity: IEntity?) {}

    override fun onEntityChanged(entity: IEntity) {}

    override fun showError(entity: IEntity) {}

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showEntity(entity: IEntity) {}

    override fun updateEntity(entity: IEntity) {}

    override fun removeEntity(entity: IEntity) {}

    override fun isEditMode(): Boolean = true

    override fun setEditMode(edit: Boolean) {}

    override fun setEntity(entity: IEntity, existing: Boolean) {}
}
