/*
 * Callback contract for an entry editor: cancel and save outcomes, per-entity events (bound,
 * added, changed, saved, deleted), error and progress display, and an edit-mode flag that callers
 * can read and set.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;

public interface EditEntryView {
    void onCancel();

    void onSave();

    void onEntityDeleted(IEntity entity);

    void onEntityBound(IEntity entity);

    void onEntityAdded(IEntity entity);

    void onEntityChanged(IEntity entity);

    /** The control saved the entity (isNew: it was added). */
    void onEntitySaved(IEntity entity, boolean isNew);

    void showError(IEntity entity);

    void showProgress();

    void hideProgress();

    void showEntity(IEntity entity);

    void updateEntity(IEntity entity);

    void removeEntity(IEntity entity);

    boolean isEditMode();

    void setEditMode(boolean edit);

    void setEntity(IEntity entity, boolean existing);
}
