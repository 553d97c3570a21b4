package unnamed;

import android.widget.CheckBox;

import com.dorrarex.passwordmanager.bl.model.Entity;

/**
 * The downgrade wizard's row checks (EntryListAdapter's listener and checked state).
 * The download step (SelectToDownloadFragment, no view): the presenter's selected set mirrors the
 * checkboxes and is the checked state of each row.
 * The keep step (LoadDataTask, with the screen): a row's check is the entity's active flag; the
 * entity is marked first and the limit checked afterwards (the body ActionDispatcher2, listed,
 * holds for DocumentsPresenter): going over the limit undoes a fresh check on both the box and the
 * entity and does not notify the screen; a total within the limit is always reported.
 */
public final class ItemCallback implements EntityCheckListener, EntityMatcher {
    public final DocumentsPresenter presenter;
    public final DowngradeView view;

    public ItemCallback(DocumentsPresenter presenter) {
        this(presenter, null);
    }

    public ItemCallback(DocumentsPresenter presenter, DowngradeView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onEntityChecked(Entity entity, CheckBox checkBox) {
        if (view == null) {
            if (checkBox.isChecked()) {
                presenter.selectedEntries.add(entity);
            } else {
                presenter.selectedEntries.remove(entity);
            }
            return;
        }
        entity.setActive(checkBox.isChecked());
        int selectedCount = presenter.activeAdapter.countEntries() + presenter.firstInactiveAdapter.countEntries();
        int limit = presenter.getLicenseType();
        if (selectedCount > limit) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                entity.setActive(false);
            }
        } else {
            view.showSelectionCount(selectedCount, limit);
        }
    }

    @Override
    public boolean matches(Entity entity) {
        if (view == null) {
            return presenter.selectedEntries.contains(entity);
        }
        return entity.isActive();
    }
}
