/*
 * Search box for the main window's list. Clicking the search icon expands it, prepares the list's
 * empty view and registers the view as load and change listener on accounts, secure memos and the
 * password store. Each query change then sends a request to DaoSearchManager with a SearchCallback
 * observer. Results and data events arrive through onSearchResult and the DataListener methods,
 * which post runnables so the list is handled on the UI thread. clearSearch resets the manager,
 * drops the listeners, empties the query and collapses the view. setListView must be called before
 * any search, because the list's parent is cast to MainWindowContentLayout throughout.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import com.dorrarex.gplay.analytics.GoogleAnalyticsEvent;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dao.native_dao.search.DaoSearchManager;
import com.dorrarex.passwordmanager.dao.native_dao.search.SearchFilters;
import com.dorrarex.passwordmanager.dao.native_dao.search.SearchOptions;
import com.dorrarex.passwordmanager.shared.KPMApplication;

import o.AccountsRepository;
import o.AnalyticsTracker;
import o.AsyncSearchTask;
import o.CloseSearchListener;
import o.DaoFacade;
import o.DataListener;
import o.EmptyViewInfoProvider;
import o.FocusSearchRunnable;
import o.ISearchController;
import o.PasswordStore;
import o.SearchCallback;
import o.SearchData;
import o.SearchResultRunnable;
import o.SecureMemosRepository;
import o.ShowChangedRunnable;
import o.ShowClearedRunnable;
import o.ShowLoadedRunnable;
import o.StartTaskRunnable;
import o.StringUtils;

public class CustomSearchView extends SearchView implements SearchView.OnQueryTextListener,
        View.OnClickListener,
        ISearchController,
        DataListener<SearchData> {
    private View focusView;
    /**
     * True only while clearSearch runs, so the query it empties does not start a new search.
     */
    private boolean suppressQuery;
    private MainWindowListViewControl listView;
    private MainWindowListViewControl.RecordSelectionListener recordClickListener;
    private OnOpenListener openListener;

    public interface OnOpenListener {
        void onOpen();
    }

    // Accessors used by helper runnables and listeners
    public static MainWindowListViewControl getListView(CustomSearchView view) {
        return view.listView;
    }

    public static MainWindowListViewControl.RecordSelectionListener getRecordClickListener(CustomSearchView view) {
        return view.recordClickListener;
    }

    public static void prepareListLayoutOf(CustomSearchView view) {
        view.prepareListLayout();
    }

    public CustomSearchView(Context context) {
        super(context);
        initViews();
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Child views of the search view are found by ids looked up by name through
     * Resources.getIdentifier, with the names built by buildKeyString. The found views are used
     * without null checks, so each name must resolve to a view inside this search view.
     */
    private void initViews() {
        int focusViewId =
                getContext().getResources()
                        .getIdentifier(buildKeyString(25, 0, 1).intern(), null,
                                null);
        focusView = findViewById(focusViewId);

        int searchIconId = getContext().getResources()
                .getIdentifier(buildKeyString(0, 0, encodedNames[43]).intern(), null, null);
        ImageView srcIcon = (ImageView) findViewById(searchIconId);
        // Replaces the icon images and backgrounds with the app's own selectors.
        srcIcon.setImageResource(R.drawable.action_search_selector);
        srcIcon.setBackgroundResource(R.drawable.main_menu_item_selector);


        int closeIconId = getContext().getResources()
                .getIdentifier(buildKeyString(51, 0, 0).intern(), null, null);
        ImageView closeIcon = (ImageView) findViewById(closeIconId);
        closeIcon.setImageResource(R.drawable.action_close_search_selector);
        closeIcon.setBackgroundResource(R.drawable.main_menu_item_selector);

        int backgroundViewId = getContext().getResources()
                .getIdentifier(buildKeyString(73, 0, encodedNames[45]).intern(), null, null);
        findViewById(backgroundViewId).setBackgroundResource(
                R.drawable.edit_common_data_text_background_focused);

        // Clicks on the search icon go to onClick, which handles expanding; the close icon has its
        // own listener.
        setOnQueryTextListener(this);
        srcIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(new CloseSearchListener(this));
    }

    public void setListView(MainWindowListViewControl listView) {
        this.listView = listView;
    }

    public void setOnRecordClickedListener(MainWindowListViewControl.RecordSelectionListener recordClickListener) {
        this.recordClickListener = recordClickListener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        focusView.setOnFocusChangeListener(l);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView. Searching already happens on each
        // change in onQueryTextChange.
        return false;
    }

    /**
     * Searches only while expanded and not suppressed. Each change is tracked as a search-use
     * event and starts a new search. Returning false otherwise lets SearchView handle the change
     * itself.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (!this.isIconified() && !suppressQuery) {
            AnalyticsTracker.getInstance(getContext())
                    .trackEvent(getContext(), GoogleAnalyticsEvent.UseSearchFunction);

            runSearch(newText);

            return true;
        } else {
            return false;
        }
    }

    /**
     * The manager is reset and the listeners are removed before the list is reset and the main
     * list is shown. The flag stays set across setQuery and the collapse, so emptying the query
     * starts no search.
     */
    public void clearSearch() {
        suppressQuery = true;

        DaoSearchManager.getInstance(getContext()).reset();

        unregisterDataListeners();

        this.setQuery("", false);
        ((MainWindowContentLayout) listView.getParent()).resetListView();
        ((MainWindowContentLayout) listView.getParent()).showMainList();
        this.clearFocus();
        this.setIconified(true);

        suppressQuery = false;
    }

    /**
     * Does nothing while collapsed or when the query is blank. Otherwise it posts a
     * StartTaskRunnable wrapping an AsyncSearchTask and also calls runSearch with the same query.
     */
    public void submitQuery() {
        if (!this.isIconified()) {
            String query = this.getQuery().toString();
            if (!StringUtils.isBlank(query)) {
                StartTaskRunnable task = new StartTaskRunnable(this, new AsyncSearchTask(
                        getContext(),
                        new SearchCallback(this), 0, this));

                post(task);

                runSearch(query);
            }
        }
    }

    /**
     * Every search covers accounts, identities and secure memos with the CaseInsensitive,
     * SecureInfo, SkipDeleted and IgnoreAppAccountPath options. The manager's observer is replaced
     * by a new SearchCallback each time. The adapter is cleared at once, so old rows disappear
     * until results arrive through onSearchResult.
     */
    private void runSearch(String query) {
        DaoSearchManager.SearchRequest searchRequest = new DaoSearchManager.SearchRequest(query,
                new SearchOptions[] {SearchOptions.CaseInsensitive, SearchOptions.SecureInfo,
                        SearchOptions.SkipDeleted, SearchOptions.IgnoreAppAccountPath},
                new SearchFilters[] {SearchFilters.Accounts,
                        SearchFilters.Identities,
                        SearchFilters.SecureMemos});

        DaoSearchManager manager = DaoSearchManager.getInstance(getContext());
        manager.setObserver(new SearchCallback(this));
        manager.search(searchRequest);

        listView.setAdapter(null);
        ((MainWindowContentLayout) listView.getParent()).showSearchResults();
    }

    /**
     * Posting moves handling of the cursor onto the UI thread, whatever thread delivers it.
     */
    @Override
    public void onSearchResult(Cursor cursor) {
        post(new SearchResultRunnable(this, cursor));
    }

    /**
     * Acts only when collapsed, so clicking an open search does not register the listeners a
     * second time. The posted FocusSearchRunnable runs after this method returns, so
     * setIconified(false) has already taken effect.
     */
    @Override
    public void onClick(View view) {
        if (this.isIconified()) {
            FocusSearchRunnable task = new FocusSearchRunnable(this);
            post(task);

            prepareListLayout();

            this.setIconified(false);

            if (openListener != null) {
                openListener.onOpen();
            }

            registerDataListeners();
        }
    }

    /**
     * Registers again after reattachment only if the search is open. This pairs with the
     * unregister in onDetachedFromWindow.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isIconified()) {
            registerDataListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterDataListeners();
        super.onDetachedFromWindow();
    }

    /**
     * Each add here has a matching remove in unregisterDataListeners, on the same three sources.
     */
    private void registerDataListeners() {
        DaoFacade dao = KPMApplication.getInstance().getDao();

        AccountsRepository ar = dao.getAccounts();
        ar.addLoadListener(this);
        ar.addChangeListener(this);

        SecureMemosRepository smr = dao.getSecureMemos();
        smr.addLoadListener(this);
        smr.addChangeListener(this);

        PasswordStore ps = dao.getPasswordStore();
        ps.addLoadListener(this);
        ps.addChangeListener(this);
    }

    private void unregisterDataListeners() {
        DaoFacade dao = KPMApplication.getInstance().getDao();

        AccountsRepository ar = dao.getAccounts();
        ar.removeLoadListener(this);
        ar.removeChangeListener(this);

        SecureMemosRepository smr = dao.getSecureMemos();
        smr.removeLoadListener(this);
        smr.removeChangeListener(this);

        PasswordStore ps = dao.getPasswordStore();
        ps.removeLoadListener(this);
        ps.removeChangeListener(this);
    }

    public void setOnOpenListener(OnOpenListener openListener) {
        this.openListener = openListener;
    }

    /**
     * The EmptyViewInfoProvider is installed before refreshEmptyView, so the refreshed empty view
     * uses this view's provider.
     */
    private void prepareListLayout() {
        ((MainWindowContentLayout) listView.getParent()).resetListView();
        ((MainWindowContentLayout) listView.getParent())
                .setEmptyViewInfoProvider(new EmptyViewInfoProvider(this));
        ((MainWindowContentLayout) listView.getParent()).refreshEmptyView();
    }

    /**
     * Each of the three DataListener callbacks only posts a runnable, so the list is updated on
     * the UI thread.
     */
    @Override
    public void onDataLoaded(SearchData source) {
        post(new ShowLoadedRunnable(this));
    }

    @Override
    public void onDataChanged(SearchData source) {
        post(new ShowChangedRunnable(this));
    }

    @Override
    public void onDataCleared(SearchData source) {
        post(new ShowClearedRunnable(this));
    }

    private static final byte[] encodedNames = {70, -24, -107, -97, -6, 17, -7, 10, 13, 12, 49, -40,
            12, 60, -61, 21, 11, -10, 22, 2, 16, -10, 11, 18, -12, 22, -6, 17, -7, 10, 13, 12, 49,
            -40, 12, 60, -61, 21, 11, -10, 22, 2, 16, 3, -2, 4, 3, 21, 13, 4, -11, 13, -6, 17, -7,
            10, 13, 12, 49, -40, 12, 60, -61, 21, 11, -10, 22, 2, 16, -13, 8, 22, 11, -14, 22, -12,
            11, -6, 17, -7, 10, 13, 12, 49, -40, 12, 60, -61, 21, 11, -10, 22, 2, 16, 4, -12, 8, 7,
            12, 8};
    private static int keyOffset = 199;

    // Decodes an obfuscated string from the byte table
    private static String buildKeyString(int tableOffset, int startShift, int lengthShift) {
        int size = 27 - lengthShift;
        byte[] table = encodedNames;
        int index = 76 - tableOffset;
        int current = 97 - (startShift * 2);
        byte[] result = new byte[size];
        int last = result.length - 1;
        int position = -1;
        if (table == null) {
            current = index + -last + 7;
        }
        while (true) {
            index++;
            position++;
            result[position] = (byte) current;
            if (position == last) {
                return new String(result, 0);
            }
            current = current + -table[index] + 7;
        }
    }
}
