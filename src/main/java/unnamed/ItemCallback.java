package unnamed;

import android.widget.CheckBox;

import com.dorrarex.passwordmanager.bl.model.Entity;

/**
 * The download step's selection (SelectToDownloadFragment): the presenter's selected set mirrors
 * the checkboxes and is the checked state of each row.
 */
public final class ItemCallback implements EntityCheckListener, EntityMatcher {
    public final DocumentsPresenter presenter;

    public ItemCallback(DocumentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEntityChecked(Entity entity, CheckBox checkBox) {
        if (checkBox.isChecked()) {
            presenter.selectedEntries.add(entity);
        } else {
            presenter.selectedEntries.remove(entity);
        }
    }

    @Override
    public boolean matches(Entity entity) {
        return presenter.selectedEntries.contains(entity);
    }
}
