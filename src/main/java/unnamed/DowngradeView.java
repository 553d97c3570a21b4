package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * The downgrade wizard screen as DocumentsPresenter drives it (DowngradeBaseFragment and its
 * subclasses; the generated view state CompositeListener repeats each call to the attached
 * screens).
 */
public interface DowngradeView extends MvpView {
    void showList(EntryListAdapter adapter);

    void setLoading(boolean loading);

    void showSelectionCount(int total, int licenseLimit);

    void toggleProgressDialog(String title, boolean isShow);

    void showEmptyState();

    void showActiveItems(EntryListAdapter activeAdapter, EntryListAdapter inactive1Adapter, EntryListAdapter inactive2Adapter);

    void showErrorDialog(String message, String descr);
}
