package unnamed;

import com.dorrarex.passwordmanager.bl.ImageDownloadResultCallback;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.bl.model.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The downgrade wizard's work (DocumentsPresenter):
 * kind 2 (on the io executor) loads the vault and splits it into the entries active now, the
 * inactive ones that can be chosen, and the inactive documents whose data is not on this device
 * (shown, not choosable); the first two lists count against the licence limit (ItemCallback
 * checks each tick). The screen gets the lists, or its empty state when nothing is active.
 * kind 1 (on the main executor, behind the progress dialog) saves each loaded entry's active flag
 * to the database, starts the download of the documents chosen on the download step, and leaves
 * the wizard step.
 */
public final class LoadDataTask implements Runnable {
    public final DocumentsPresenter presenter;
    public final DowngradeView view;
    public final int kind;

    public LoadDataTask(DocumentsPresenter presenter, DowngradeView view, int kind) {
        this.presenter = presenter;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            load();
        } else {
            save();
        }
    }

    private void load() {
        DocumentsPresenter presenter = this.presenter;
        presenter.entities = presenter.database.getAllEntities();
        List inactiveDocuments = presenter.getInactiveEntries();
        ArrayList<Entity> active = new ArrayList<>();
        ArrayList<Entity> inactive = new ArrayList<>();
        for (Object item : presenter.entities) {
            Entity entity = (Entity) item;
            if (inactiveDocuments.contains(entity)) {
                continue;
            }
            if (entity.isActive()) {
                active.add(entity);
            } else {
                inactive.add(entity);
            }
        }
        ItemCallback limitCheck = new ItemCallback(presenter, view);
        presenter.activeAdapter = new EntryListAdapter(active, limitCheck, limitCheck, true);
        presenter.firstInactiveAdapter = new EntryListAdapter(inactive, limitCheck, limitCheck, true);
        presenter.secondInactiveAdapter = new EntryListAdapter(inactiveDocuments, limitCheck, limitCheck, false);
        presenter.hasActiveEntries = !active.isEmpty();
        presenter.mainExecutor.execute(() -> {
            if (presenter.isDestroyed) {
                return;
            }
            view.setLoading(false);
            if (presenter.hasActiveEntries) {
                view.showActiveItems(presenter.activeAdapter, presenter.firstInactiveAdapter,
                        presenter.secondInactiveAdapter);
                view.showSelectionCount(presenter.activeAdapter.countEntries(), presenter.getLicenseType());
            } else {
                view.showEmptyState();
            }
        });
    }

    private void save() {
        DocumentsPresenter presenter = this.presenter;
        if (presenter.entities != null) {
            for (Object item : presenter.entities) {
                Entity entity = (Entity) item;
                presenter.database.setEntityActive(entity.getGuid(), entity.isActive());
            }
        }
        if (presenter.selectedEntries != null && !presenter.selectedEntries.isEmpty()) {
            SynchManager synchManager = (SynchManager) ((AppComponent) DependencyProvider.main()).synchManagerProvider.get();
            for (Object item : presenter.selectedEntries) {
                synchManager.downloadImageData(((Entity) item).getGuid(), new ImageDownloadResultCallback());
            }
        }
        view.toggleProgressDialog(null, false);
        presenter.isLoading = false;
        presenter.navigator.exit();
    }
}
