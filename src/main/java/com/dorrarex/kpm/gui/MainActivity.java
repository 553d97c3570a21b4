/*
 * Drives the app's main screen: tabbed lists of web accounts, app accounts, identities and memos,
 * a side menu, a status strip, and an editor for the selected record. The editor appears in one of
 * two places. When ActionBarUtils reports the action bar as shown, it sits in the content layout
 * panel. Otherwise it opens as dialog 401 or 402. Both paths share the fields selectedItem,
 * editType, newIdentity, newName, entryDialog and ownerDialog, which openItem, openEditor,
 * createDialog, closeEditor and dismissDialogs read and reset in turn. DAO, license and sync
 * callbacks that may arrive off the UI thread post Runnable tasks through runOnUiThread.
 * setupViews must run first and may finish the activity before any view is found.
 */
package com.dorrarex.kpm.gui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.dorrarex.components.views.sidebar.SideBarLayout;
import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount.AccountType;
import com.dorrarex.kpm.dao.interfaces.accounts.IAppAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.kpm.dao.interfaces.entries.IGroup;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentity;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.kpm.dao.interfaces.secure_memos.ISecureMemo;
import com.dorrarex.kpm.gui.adapters.DaoRecordsHelper.ListType;
import com.dorrarex.kpm.gui.adapters.EditableDataFactory;
import com.dorrarex.kpm.gui.adapters.EditableDataFactory.EditType;
import com.dorrarex.kpm.gui.base.BaseFragmentActivity;
import com.dorrarex.kpm.gui.base.dialog.SyncInfoDialog;
import com.dorrarex.kpm.gui.browser.BrowserActivity;
import com.dorrarex.kpm.gui.controls.AbsEditEntryControl;
import com.dorrarex.kpm.gui.controls.MainWindowContentLayout;
import com.dorrarex.kpm.gui.controls.MainWindowHeaderControl;
import com.dorrarex.kpm.gui.controls.MainWindowListViewControl;
import com.dorrarex.kpm.gui.controls.MainWindowSliderButtonsHolder;
import com.dorrarex.kpm.gui.controls.MainWindowTabsControl;
import com.dorrarex.kpm.gui.controls.StatusGroupView;
import com.dorrarex.kpm.gui.controls.StatusGroupView.Status;
import com.dorrarex.kpm.gui.wizard.WizardActivity;
import com.dorrarex.kpm.licensing.LicenseType;
import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.settings.Settings;
import com.dorrarex.kpm.ucp.SynchronizationResult;
import com.dorrarex.kpm.ucp.UcpClient;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;

import java.io.IOException;
import java.util.Date;
import java.util.EnumSet;

import unnamed.AccountChangedTask;
import unnamed.AccountData;
import unnamed.AccountListener;
import unnamed.AccountRemovedTask;
import unnamed.ActionBarUtils;
import unnamed.AddEntryListener;
import unnamed.AppEventListener;
import unnamed.AuthDialogFactory;
import unnamed.BackgroundExecutor;
import unnamed.ClipboardHelper;
import unnamed.ConnectionStatusListener;
import unnamed.ContentVisibilityObserver;
import unnamed.CopyCancelListener;
import unnamed.CopyValueListener;
import unnamed.DaoAccess;
import unnamed.DaoStateListener;
import unnamed.DataEventListener;
import unnamed.DataProvisionDialogOkListener;
import unnamed.DateUtils;
import unnamed.DialogBuilder;
import unnamed.DiscardableAccountData;
import unnamed.EditableDataListener;
import unnamed.EntryDialogListener;
import unnamed.EntryEditDialog;
import unnamed.FileManagerImpl;
import unnamed.HideStatusTask;
import unnamed.IconFileStorage;
import unnamed.ItemData;
import unnamed.LabeledViewValue;
import unnamed.LicenseChangedTask;
import unnamed.LicenseDialog;
import unnamed.LicenseInfo;
import unnamed.LicenseStateListener;
import unnamed.ListSelectionDialog;
import unnamed.MenuPressedHandler;
import unnamed.NamedAccountData;
import unnamed.PanelMovingHandler;
import unnamed.PowerManagerHelper;
import unnamed.RecordActionListener;
import unnamed.RecordObserver;
import unnamed.RecordsListAdapter;
import unnamed.ReloadRecordTask;
import unnamed.SaveChangesDialogListener;
import unnamed.SaveRecordTask;
import unnamed.SettingsReader;
import unnamed.ShowStatusTask;
import unnamed.SliderButtonItem;
import unnamed.StatusItem;
import unnamed.SyncCompletedTask;
import unnamed.SyncRetryTask;
import unnamed.SyncStartThread;
import unnamed.SyncStateListener;
import unnamed.TabItem;
import unnamed.TaskDao;
import unnamed.ThirdPartyDialogOkListener;
import unnamed.TrialLicenseDialog;

/**
 * Main activity with the following views:
 * <ol>
 * <li>SideBar, animated layout showing main menu;</li>
 * <li>ContentLayout, animated layout for editing purposes</li>
 * <li>ListView, listing content of different types;</li>
 * </ol>
 */
public class MainActivity extends BaseFragmentActivity implements
        View.OnClickListener,
        EntryDialogListener,
        DaoStateListener,
        RecordObserver<ItemData>,
        RecordActionListener, ContentVisibilityObserver,
        LicenseStateListener, AppEventListener, SyncStateListener, AccountListener, ConnectionStatusListener,
        EditableDataListener, FileManagerImpl, AddEntryListener, DataEventListener {

    /**
     * Set once in setupViews. It picks the tablet layout and pins the side bar open.
     */
    private boolean tablet;
    /**
     * While true, onBackPressed and openList return without doing anything.
     */
    private boolean busy;
    /**
     * Set by openItem when an editor with unsaved changes must close before the new item can open.
     * deferredItem and deferredEditType record that item alongside it.
     */
    private boolean deferred;
    /**
     * Set when an account is selected and cleared on the next account deselection, so each
     * select/deselect pair posts AccountChangedTask exactly once.
     */
    private boolean accountPending;
    private MainWindowHeaderControl headerControl;
    private MainWindowTabsControl tabsControl;
    private StatusGroupView statusView;
    private MainWindowSliderButtonsHolder sliderButtons;
    private SideBarLayout sideBar;
    private MainWindowListViewControl listView;
    private MainWindowContentLayout contentLayout;
    private RecordsListAdapter listAdapter;
    /**
     * The record that dialogs 400, 401, 402 and 406 and the panel editor act on. Null means a new
     * entry is being created rather than an existing one edited.
     */
    private ItemData selectedItem;
    /**
     * Identity that a new section will belong to. Set by onIdentityEdit, passed to dialog 402 and
     * EditableDataFactory, and cleared after a save.
     */
    private IIdentity newIdentity;
    /**
     * Person name applied to new NamedAccountData entries built in openItem, and passed to dialog
     * 402.
     */
    private String newName;
    /**
     * Kind of editor to build. Set by addEntry, openItem and onIdentityEdit; read by getHelpId and
     * dialog 402.
     */
    private EditType editType;
    /**
     * Starts at 0, so the first openList(101, ...) in setupViews is not skipped by the equal-tab
     * check.
     */
    private int currentTabId;
    /**
     * The pending* fields are filled by openList when closing a changed editor is deferred,
     * keeping the tab, empty-text resource and list type it asked for.
     */
    private int pendingTabId = -1;
    private int pendingEmptyResId;
    private ListType currentListType;
    private ListType pendingListType;
    /**
     * Identity passed to the add-section dialog 405. Set in onIdentitySelected.
     */
    private IIdentity pendingIdentity;
    /**
     * Read by the sync and connection callbacks and handed to SyncInfoDialog for dialog 412.
     */
    private UcpClient ucpClient;
    /**
     * Cached dialog instances that createDialog returns for ids 401 and 402. They are reused while
     * showing, and null means no such dialog is held.
     */
    private EntryEditDialog entryDialog;
    private EntryEditDialog ownerDialog;

    /**
     * Item that openItem wanted to open when an editor with changes had to be closed first.
     */
    private ItemData deferredItem;

    private EditType deferredEditType;
    /**
     * Created with the activity, so its posts run on the UI thread. It delays syncTimeoutTask in
     * onConnectionStatusChanged.
     */
    private final Handler handler = new Handler();

    /**
     * Each entry's first value is the tab id that onClick and getHelpId switch on. The rest are
     * drawable and string resources for that tab. Tabs are added in array order.
     */
    private TabItem tabItems[] = {
            new TabItem(101,
                    R.drawable.webaccounts,
                    R.drawable.webaccounts_selected,
                    R.string.str_webaccounts_tab_name,
                    R.string.str_main_list_view_empty_description_webaccounts,
                    R.drawable.webaccounts_pic,
                    R.string.str_webaccounts_header_add_button_text),
            new TabItem(102,
                    R.drawable.appaccounts,
                    R.drawable.appaccounts_selected,
                    R.string.str_appaccounts_tab_name,
                    R.string.str_main_list_view_empty_description_appaccounts,
                    R.drawable.appaccounts_pic,
                    R.string.str_appaccounts_header_add_button_text),
            new TabItem(103,
                    R.drawable.identities,
                    R.drawable.identities_selected,
                    R.string.str_identities_tab_name,
                    R.string.str_main_list_view_empty_description_identities,
                    R.drawable.identities_pic,
                    R.string.str_identities_header_add_button_text),
            new TabItem(104,
                    R.drawable.memos,
                    R.drawable.memos_selected,
                    R.string.str_memos_tab_name,
                    R.string.str_main_list_view_empty_description_memos,
                    R.drawable.memos_pic,
                    R.string.str_memos_header_add_button_text)};

    /**
     * Ids 205, 204 and 203 are handled in onClick as log out, help and the settings dialog 410.
     * Buttons are added in array order.
     */
    private static final SliderButtonItem sliderItems[] = {
            new SliderButtonItem(
                    205,
                    R.drawable.logout_selector),
            new SliderButtonItem(
                    204,
                    R.drawable.main_window_slider_help_selector),
            new SliderButtonItem(
                    203,
                    R.drawable.main_window_slider_settings_selector)
    };

    /**
     * Application and views initialization;
     * - request necessary features;
     * - select appropriate layout (based on screen size);
     * - find required views and bind them through OnClick listener;
     */
    @Override
    protected final void setupViews() {
        // The base class setup runs first, before the wizard check.
        super.setupViews();
        // When the setup wizard is launched the activity is finishing. Returning here leaves every
        // view field null, so no later step may run.
        if (launchSetupIfNeeded()) return;

        Window window = getWindow();
        // Android requires window features to be requested before setContentView, or it throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        // A 32-bit surface format with dithering.
        window.setFormat(PixelFormat.RGBA_8888);
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        // The hardware acceleration flag exists only from API 11 (Honeycomb) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        tablet = DateUtils.isTablet(this, this.getResources());

        // The tablet flag chooses between two layouts. Both must define every view id looked up
        // below.
        setContentView(tablet ? R.layout.main_window_tablet : R.layout.main_window_mobile);

        KPMApplication app = KPMApplication.getInstance();
        // Registers for application events. onDestroy removes this listener.
        app.addListener(this);

        headerControl = (MainWindowHeaderControl) findViewById(R.id.headerCnt);

        contentLayout = (MainWindowContentLayout) findViewById(R.id.contentLayout);

        sideBar = (SideBarLayout) findViewById(R.id.tabsMenuSideBarLayout);
        tabsControl = (MainWindowTabsControl) findViewById(R.id.tabControl);
        sliderButtons = (MainWindowSliderButtonsHolder) findViewById(R.id.buttonsLayout);
        statusView = (StatusGroupView) findViewById(R.id.statusesHolder);

        // Must follow the headerControl lookup, because setupHeader uses it.
        setupHeader();

        // The content layout reports panel movement to PanelMovingHandler and editor visibility
        // back to this activity.
        contentLayout.setPanelMovingObserver(new PanelMovingHandler(this));
        contentLayout.setVisibilityObserver(this);

        for (int i = 0; i < sliderItems.length; ++i)
            sliderButtons.addButton(sliderItems[i], this);

        // On tablets the side bar stays open. onBackPressed checks isAlwaysOpened so Back does not
        // close it.
        if (tablet) {
            sideBar.setAlwaysOpened(true);
        }

        for (int i = 0; i < tabItems.length; ++i)
            tabsControl.addTab(tabItems[i], this);

        listView = (MainWindowListViewControl) findViewById(R.id.listView1);

        // establish linkage between elements
        tabsControl.setAddEntryListener(this); // link Add button with this activity
        // The tabs control supplies what the content layout's empty view shows.
        contentLayout.setEmptyViewInfoProvider(tabsControl);

        // Opens the web accounts tab. Because currentTabId is still 0 and no editor is open,
        // openList builds the adapter at once.
        openList(
                101,
                R.string.str_webaccounts_header_add_button_text,
                ListType.WebAccounts);

        // start synchronization or show that the cloud is disabled
        SettingsReader settingsStore = Settings.getSettingsStore();
        // The stored Boolean is unboxed by the if below, so a null value would throw. release()
        // must follow each read of the store.
        Boolean enabled = (Boolean) settingsStore.get(2);
        settingsStore.release();

        // With the setting on, a background thread starts sync; otherwise a static cloud-disabled
        // status is shown.
        if (enabled) {
            startSyncThread();
        } else {
            showStatus(
                    Status.CLOUD_DISABLED_STATUS_ID,
                    R.drawable.sync_arrows,
                    R.drawable.sync_disabled,
                    getString(R.string.str_main_cloud_disabled_status_text),
                    false);
        }

        // Passing false lets a commercial license show its days-remaining text.
        updateLicenseStatus(false);

        // This activity registers both as update listener and as listener on the task DAO.
        // onDestroy removes both registrations.
        TaskDao dao = app.getDao().getTaskDao();
        dao.addUpdateListener((RecordObserver<ItemData>) this);
        dao.addListener((RecordObserver<ItemData>) this);

        statusView.update();

        // Also registers with the DAO listener registry. onDestroy removes this registration too.
        app.getDao().getListenerRegistry().addListener(this);
    }

    /**
     * On tablets the header is hidden. On phones its menu button gets a MenuPressedHandler.
     */
    private void setupHeader() {
        if (DateUtils.isTablet(this, getResources())) {
            headerControl.setVisibility(View.GONE);
        } else {
            headerControl.setOnMenuPressedListener(new MenuPressedHandler(this));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down to the right of the open menu's right edge closes the side bar. The event
        // is still passed to super, so the touched view also receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (sideBar.isOpened()
                    && ev.getX() > sideBar.getMenuView().getRight()) {
                sideBar.close();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // License events are received only between onStart and onStop.
        KPMApplication.getInstance().getStateController().addLicenseListener((LicenseStateListener) this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KPMApplication.getInstance().getStateController().removeLicenseListener(this);
    }

    /**
     * Logs out, then starts KPMEnterCodeActivity with FLAG_ACTIVITY_CLEAR_TOP and a boolean exit
     * extra. CLEAR_TOP finishes any activities stacked above an existing instance of that
     * activity.
     */
    private void exitToEnterCode() {
        KPMApplication application = (KPMApplication) getApplication();
        application.logout();

        Intent intent = new Intent(getApplicationContext(), KPMEnterCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.dorrarex.kpm.gui.exit", true);
        startActivity(intent);
    }

    @Override
    public void onLicenseChanged(final LicenseInfo licenseInfo) {
        // License state may be changed on a non-GUI thread
        runOnUiThread(new LicenseChangedTask(this));
    }

    /**
     * Builds the license status. Any non-commercial license shows the web plus app account count
     * against the records limit, with the trial icon. For example, 12 accounts against a limit of
     * 20 formats "12" and "20" into the warning text. A commercial license that is not expired
     * shows a warning level when expiring soon, or the days remaining while the expiration time is
     * in the future. In every other case the text stays null and the icon 0.
     */
    private void updateLicenseStatus(boolean expired) {

        KPMApplication application = KPMApplication.getInstance();
        LicenseInfo licenseInfo = application.getStateController().getLicenseManager().getLicenseInfo();

        String status_text = null;
        int statusLevel = 0;
        int statusIcon = 0;

        // Only Commercial licenses skip the record-count text.
        if (licenseInfo.getLicenseType() != LicenseType.Commercial) {
            long limitCachedItems = licenseInfo.getRecordsLimit();

            TaskDao taskDao = application.getTaskDao();
            int plusAppCount = taskDao.getWebAccountCount(true) +
                    taskDao.getAppAccountCount(true);

            status_text = getString(
                    R.string.str_main_licence_warning_status_text,
                    String.valueOf(plusAppCount),
                    String.valueOf(limitCachedItems));

            statusIcon = R.drawable.trial_status_icon;
        } else if (!expired) {
            statusIcon = R.drawable.icon_license_status;
            long daysRemaining = licenseInfo.getDaysRemaining();
            if (licenseInfo.isExpiringSoon()) {
                status_text = getString(R.string.str_main_licence_willexpiresoon_status_text, String.valueOf(
                        daysRemaining));
                statusLevel = R.drawable.sync_warning;
            } else if (licenseInfo.getExpirationTime() > System.currentTimeMillis()) {
                status_text = getString(R.string.str_lic_info_days_remaining, String.valueOf(daysRemaining));
            }
        }

        // setStatus runs synchronously, so this method must be called on the UI thread.
        setStatus(Status.LICENSE_STATUS_ID, statusIcon, statusLevel, status_text);
    }

    /**
     * Wraps the status in ShowStatusTask and posts it with runOnUiThread, so sync and connection
     * callbacks from any thread can call it.
     */
    private void setStatusAsync(
            final Status statusId,
            final int imageResId,
            final int imageLevel,
            final String statusTitle,
            final boolean spin) {

        runOnUiThread(new ShowStatusTask(this, statusId,
                imageResId, imageLevel, statusTitle, spin));
    }

    /**
     * Removes a status through HideStatusTask on the UI thread.
     */
    private void clearStatus(final Status statusId) {

        runOnUiThread(new HideStatusTask(this, statusId));
    }

    /**
     * Shows a non-spinning status immediately, so it is for UI-thread callers only.
     */
    private void setStatus(
            Status statusId,
            int imageResId,
            int imageLevel,
            String statusTitle) {

        showStatus(statusId, imageResId, imageLevel, statusTitle, false);
    }

    private void showStatus(
            Status statusId,
            int imageResId,
            int imageLevel,
            String statusTitle,
            boolean spin) {

        // Passing this as click listener makes status taps reach onClick, where the view tag holds
        // the Status.
        StatusItem controlItem =
                new StatusItem(statusId,
                        statusTitle,
                        imageResId,
                        imageLevel,
                        spin);
        statusView.addStatus(controlItem, this);
    }

    /**
     * Sync start is moved onto its own thread so setupViews does not block on it.
     */
    private void startSyncThread() {
        new SyncStartThread(this).start();
    }

    /**
     * Callback requesting data refresh in contentLayout
     */
    @Override
    public final void onContentRefreshRequested() {
        refreshContent();
    }

    private void refreshContent() {
        // Hides the empty view first, then shows it again only when the adapter has no rows, so an
        // empty view from an earlier list never lingers. listAdapter must already be set.
        contentLayout.hideEmptyView();
        if (listAdapter.isEmpty()) {
            contentLayout.showEmptyView();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the cached dialogs so they are not reused after destruction.
        entryDialog = ownerDialog = null;

        KPMApplication app = KPMApplication.getInstance();

        // Locks the application object while checking isDaoCreated and unregistering, so listeners
        // are removed only from a DAO that exists.
        synchronized (app) {
            if (app.isDaoCreated()) {
                DaoAccess dao = app.getDao();
                TaskDao dao_task = dao.getTaskDao();

                dao.getListenerRegistry().removeListener(this);

                dao_task.removeUpdateListener((RecordObserver<ItemData>) this);
                dao_task.removeListener((RecordObserver<ItemData>) this);
            }
        }

        app.removeListener(this);

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The action-bar check decides whether the editor lives in the panel or in a dialog after
        // the change.
        boolean showActionBar = ActionBarUtils.isActionBarShown(this);

        // Only identity lists change expansion: collapsed while the panel editor is open,
        // otherwise expanded only when the action bar is shown.
        if (listAdapter.containsType(ListType.Identities)) {
            if (contentLayout.isEditorOpened()) {
                listAdapter.setExpanded(false);
            } else {
                listAdapter.setExpanded(showActionBar);
            }
        }

        // Move an open entry dialog into the content layout or back into a dialog.
        if (showActionBar && entryDialog != null) {
            dismissDialogById(401);
            listView.restoreSelection();
            contentLayout.showEditor(this, entryDialog.getEditableData(), false);
            entryDialog = null;
        } else if (!showActionBar) {
            // Moving away from action-bar mode: an open panel editor with no dialog showing is
            // closed and reopened as dialog 401, which createDialog builds from selectedItem.
            if (contentLayout.isEditorOpened()
                    && (entryDialog == null || !entryDialog.isShowing())
                    && (ownerDialog == null || !ownerDialog.isShowing())) {
                listView.setSelectedRecordPos(-1, null);
                listView.setEditMode(false);
                contentLayout.hideEditor(false);
                listView.invalidateViews();
                showDialogById(401);
            }
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The list view gets the key first; the activity handles it only if the list does not
        // consume it.
        boolean consumed = listView.onKeyDown(keyCode, event);
        return consumed ? consumed : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: ignored while busy, then closes an unpinned side bar, then
        // closes the editor, and only then finishes the activity.
        if (busy) return;

        if (sideBar.isOpened() && !sideBar.isAlwaysOpened())
            sideBar.close();
        else if (contentLayout.isEditorOpened()) {
            // A true result from requestClose ends handling here. A false result falls through to
            // expand the list and close the editor directly.
            if (contentLayout.requestClose(true)) return;
            if (listAdapter != null)
                listAdapter.setExpanded(true);
            closeEditor(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // The side bar is closed whenever the activity leaves the foreground.
        sideBar.close();
        super.onPause();
    }

    @Override
    public final int getHelpId() {
        // With the panel editor open, help depends on editType. Otherwise it depends on the
        // current tab id. Returns 0 when nothing matches.
        boolean showActionBar = ActionBarUtils.isActionBarShown(this);

        if (showActionBar && this.contentLayout.isEditorOpened()) {
            switch (editType) {
                case WebAccount:
                    return R.raw.create_webaccount;
                case AppAccount:
                    return R.raw.create_appaccount;
                case IdentityPersonalSection:
                    return R.raw.create_personinfo;
                case IdentityCreditCardSection:
                    return R.raw.create_creditcard;
                case IdentityBankAccountSection:
                    return R.raw.create_bankaccount;
                case Memo:
                    return R.raw.create_note;
            }
        } else {
            switch (currentTabId) {
                // Tab id 100 has no tabItems entry but can be current through onClick's favorites
                // case.
                case 100:
                    return R.raw.main_favorites;

                case 101:
                    return R.raw.main_webaccount;

                case 102:
                    return R.raw.main_appaccounts;

                case 103:
                    return R.raw.main_identities;

                case 104:
                    return R.raw.main_notes;
            }
        }

        return 0;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The hardware menu key toggles the side bar and is consumed; every other key goes to
        // super.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (sideBar.isOpened()) {
                sideBar.close();
            } else {
                sideBar.open();
            }
        } else {
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    @Override
    public void onClick(final View view) {
        // Status views from showStatus carry their Status as the tag and are handled first. All
        // other views are matched by view id.
        if (view.getTag() != null && view.getTag() instanceof Status) {
            Status status = (Status) view.getTag();
            switch (status) {
                case WARNING_STATUS_ID:
                    // Warning and email-check statuses dismiss themselves on tap, by ordinal.
                    this.statusView.hideStatus(status.ordinal());
                    break;
                case SYNC_IN_PROGRESS_STATUS_ID:
                case CLOUD_SUCCESS_STATUS_ID:
                case CLOUD_DISABLED_STATUS_ID:
                case CLOUD_DISCONNECTED_STATUS_ID:
                case CLOUD_SYNC_ERROR_STATUS_ID:
                    showDialogById(412);
                    break;
                case CHECK_EMAIL_STATUS_ID:
                    this.statusView.hideStatus(status.ordinal());
                    break;
                case LICENSE_STATUS_ID:
                    // Non-commercial licenses open the trial dialog 411; commercial ones open the
                    // license dialog 302.
                    if (KPMApplication.getInstance().getStateController().getLicenseManager().getLicenseInfo()
                            .getLicenseType() != LicenseType.Commercial) {
                        showDialogById(411);
                    } else {
                        showDialogById(302);
                    }
                    break;
                case BETA_STATUS_ID:
                    showDialogById(409);
                    break;
            }
        } else {
            switch (view.getId()) {
                // Tabbed views
                case 100:
                    openList(
                            100,
                            R.string.str_favorites_header_add_button_text,
                            ListType.Favorites);
                    sideBar.close();
                    break;

                case 101:
                    openList(
                            101,
                            R.string.str_webaccounts_header_add_button_text,
                            ListType.WebAccounts);
                    sideBar.close();
                    break;

                case 102:
                    openList(
                            102,
                            R.string.str_appaccounts_header_add_button_text,
                            ListType.AppAccounts);
                    sideBar.close();
                    break;

                case 103:
                    openList(
                            103,
                            R.string.str_identities_header_add_button_text,
                            ListType.Identities);
                    sideBar.close();
                    break;

                case 104:
                    openList(
                            104,
                            R.string.str_memos_header_add_button_text,
                            ListType.Memos);
                    sideBar.close();
                    break;

                case 200:
                    addEntry();
                    break;

                case 201:
                    // Edits the current selectedItem rather than creating a new entry.
                    openEditor(false);
                    break;

                // Slider buttons
                case 205:
                    exitToEnterCode();
                    break;
                case 204:
                    showHelp();
                    break;
                case 203:
                    sideBar.close();
                    showDialogById(410);
                    break;
            }
        }
    }

    @Override
    public final Dialog createDialog(int id) {
        // Builds the dialog for each id. Ids not listed here fall through to the base class.
        Dialog dialog;

        switch (id) {
            case 300:
                dialog = AuthDialogFactory.createDeleteDialog(this);
                break;

            case 301:
                try {
                    dialog = new DialogBuilder(this)
                            .setTitle(getString(R.string.str_about_dialog_third_party_code))
                            .setMessage(Html.fromHtml(
                                    DateUtils.readAsset(this, "external_code.html")))
                            .setMessageGravity(0)
                            .setPositiveButton(getString(R.string.str_third_party_dialog_ok),
                                    new ThirdPartyDialogOkListener(this))
                            .create();
                } catch (IOException e) {
                    // If the asset cannot be read, no dialog is returned for id 301.
                    e.printStackTrace();
                    dialog = null;
                }

                break;

            case 302:
                KPMApplication application = KPMApplication.getInstance();
                dialog = new LicenseDialog(this, application.getStateController());
                break;

            case 303:
                dialog = new DialogBuilder(this)
                        .setTitle(getString(R.string.str_about_dialog_third_party_code))
                        .setMessage(Html.fromHtml(
                                DateUtils.readRawResource(R.raw.data_provision, this)))
                        .setMessageGravity(0)
                        .setPositiveButton(getString(R.string.str_third_party_dialog_ok),
                                new DataProvisionDialogOkListener(this))
                        .create();
                break;

            case 304:
                dialog = AuthDialogFactory.createChangePasswordDialog(this);
                break;

            case 400:
                // Identities get their own details dialog. Other items get the generic one, told
                // whether the item is an IGroup.
                if (selectedItem instanceof IIdentity) {
                    dialog = AuthDialogFactory.createIdentityDetailsDialog(this,
                            (IIdentity) selectedItem,
                            this);
                } else {
                    dialog = AuthDialogFactory.createEntryDetailsDialog(this,
                            selectedItem instanceof IGroup,
                            this);
                }
                break;

            case 401:
                // A dialog already showing is returned unchanged, so repeated requests reuse the
                // same instance.
                if (entryDialog == null || !entryDialog.isShowing()) {
                    entryDialog = (EntryEditDialog) AuthDialogFactory.createEntryDialog(this, this, selectedItem);
                }
                dialog = entryDialog;
                break;

            case 402:
                // Built from selectedItem, editType, newIdentity and newName. Callers must set
                // these before requesting id 402.
                if (ownerDialog == null || !ownerDialog.isShowing()) {
                    ownerDialog = (EntryEditDialog) AuthDialogFactory.createEditEntryDialog(
                            this, this, selectedItem, editType, newIdentity, newName);
                }
                dialog = ownerDialog;
                break;

            case 403:
                // One listener serves both the save and cancel buttons.
                SaveChangesDialogListener saveListener =
                        new SaveChangesDialogListener(this);

                dialog = new DialogBuilder(this)
                        .setTitleResource(R.string.str_save_entry_changes_title)
                        .setMessageResource(R.string.str_save_entry_changes_info)
                        .setPositiveButtonResource(R.string.str_save_entry_changes_ok,
                                saveListener)
                        .setNegativeButtonResource(R.string.str_save_entry_changes_cancel,
                                saveListener)
                        .create();
                break;

            case 404:
                dialog = AuthDialogFactory.createAddDialog(this, this, this);
                break;

            case 405:
                dialog = AuthDialogFactory.createAddSectionDialog(this, this, this, pendingIdentity);
                break;

            case 406: {
                // Picks the copyable label/value pairs for the selected item. Any other section
                // name or item type throws, so onCopyRequested filters names before showing this
                // dialog.
                LabeledViewValue[] viewValues;
                if (selectedItem instanceof IIdentitySection) {
                    IIdentitySection section = (IIdentitySection) selectedItem;
                    if (section.getName2().equals("Identity_Identity")) {
                        viewValues = DateUtils.getIdentityValues(this, section);
                    } else if (section.getName2().equals("Identity_CreditCard")) {
                        viewValues = DateUtils.getCreditCardValues(this, section);
                    } else if (section.getName2().equals("Identity_BankAccount")) {
                        viewValues = DateUtils.getBankAccountValues(this, section);
                    } else {
                        throw new IllegalStateException();
                    }
                } else if (selectedItem instanceof IWebAccount) {
                    viewValues = DateUtils.getWebAccountValues(this, (IWebAccount) selectedItem);
                } else if (selectedItem instanceof IAppAccount) {
                    viewValues = DateUtils.getAppAccountValues(this, (IAppAccount) selectedItem);
                } else {
                    throw new UnsupportedOperationException();
                }

                // The labels array runs parallel to viewValues, so item i chosen in the list maps
                // to viewValues[i] in CopyValueListener.
                String items[] = new String[viewValues.length];
                for (int i = 0, cnt = items.length; i < cnt; ++i)
                    items[i] = viewValues[i].label;

                ListSelectionDialog builder =
                        new ListSelectionDialog(this);

                builder
                        .setTitle(getString(R.string.str_copy_to_clipboard_dialog_title))
                        .setItems(items, new CopyValueListener(this, viewValues))
                        .setCancelButton(getString(R.string.str_copy_to_clipboard_dialog_cancel),
                                new CopyCancelListener(this));
                dialog = builder;
                break;
            }

            case 407:
                dialog = AuthDialogFactory.createLimitReachedDialog(this);
                break;

            case 408:
                dialog = AuthDialogFactory.createSectionsLimitDialog(this, this);
                break;

            case 409:
                dialog = AuthDialogFactory.createBetaDialog(this);
                break;

            case 410:
                dialog = AuthDialogFactory.createSettingsDialog(this);
                break;

            case 411:
                // The side bar is closed before the trial license dialog is shown.
                sideBar.close();
                KPMApplication app = KPMApplication.getInstance();
                dialog = new TrialLicenseDialog(this, app.getStateController());
                break;

            case 412:
                // SyncInfoDialog receives the current ucpClient field value.
                sideBar.close();
                dialog = new SyncInfoDialog(this, ucpClient);
                break;

            default:
                dialog = super.createDialog(id);
        }

        return dialog;
    }

    /**
     * Starts adding a new entry of the current list's type.
     */
    @Override
    public final void addEntry() {
        // An open editor is closed first, updating indexes, before a new entry starts.
        if (contentLayout.isEditorOpened()) {
            closeEditor(true);
        }

        switch (currentListType) {
            case WebAccounts:
                // Account tabs check canAddEntry(0). A refusal shows the limit dialog 407 instead
                // of an editor.
                if (KPMApplication.getInstance().
                        getStateController().getLicenseManager().canAddEntry(0)) {
                    editType = EditType.WebAccount;
                    openEditor(true);
                } else {
                    showDialogById(407);
                }
                break;

            case AppAccounts:
                if (KPMApplication.getInstance().
                        getStateController().getLicenseManager().canAddEntry(0)) {
                    editType = EditType.AppAccount;
                    openEditor(true);
                } else {
                    showDialogById(407);
                }
                break;

            case Identities:
                if (KPMApplication.getInstance().
                        getStateController().getLicenseManager().canAddEntry(1)) {
                    // Identities check canAddEntry(1) and go through the add dialog 404 rather
                    // than opening an editor directly.
                    showDialogById(404);
                } else {
                    showDialogById(407);
                }
                break;

            case Memos:
                // Memos open an editor without a license check.
                editType = EditType.Memo;
                openEditor(true);
                break;

            default:
                // Any list type not handled above, such as Favorites, throws.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onAccountSelected(IAccount account) {
        // Application-type accounts edit as AppAccount; every other type edits as WebAccount.
        boolean applicationType =
                account.getAccountType2() == AccountType.Application;

        EditType type =
                applicationType ?
                        EditType.AppAccount : EditType.WebAccount;

        // saveChanges false makes openItem show the editor for this account.
        openItem(account, type, false, false);
    }

    @Override
    public final void onSectionSelected(IIdentitySection section) {
        // Only the three known section names open an editor; any other name is ignored.
        String name = section.getName2();
        if (name.equals("Identity_Identity")) {
            openItem(section, EditType.IdentityPersonalSection, false, false);
        } else if (name.equals("Identity_CreditCard")) {
            openItem(section, EditType.IdentityCreditCardSection, false, false);
        } else if (name.equals("Identity_BankAccount")) {
            openItem(section, EditType.IdentityBankAccountSection, false, false);
        }
    }

    @Override
    public final void onMemoSelected(ISecureMemo memo) {
        openItem(memo, EditType.Memo, false, false);
    }

    @Override
    public final void onItemDetailsRequested(ItemData item) {
        // Dialog 400 reads selectedItem, so it is set before the dialog is requested.
        selectedItem = item;
        showDialogById(400);
    }

    @Override
    public final void onCopyRequested(ItemData item) {
        selectedItem = item;
        // Identity sections must have one of the names dialog 406 accepts. Accounts need at least
        // one copyable value, or a toast is shown instead. Memos copy title and text directly
        // without a dialog.
        if (selectedItem instanceof IIdentitySection) {
            if (!((IIdentitySection) selectedItem).getName2().equals("Identity_Identity") &&
                    !((IIdentitySection) selectedItem).getName2().equals("Identity_CreditCard") &&
                    !((IIdentitySection) selectedItem).getName2().equals("Identity_BankAccount"))
                return;
            showDialogById(406);
        } else if (selectedItem instanceof IAccount) {
            if (DateUtils.countCopyableValues((IAccount) selectedItem) > 0) {
                showDialogById(406);
            } else {
                Toast.makeText(MainActivity.this,
                        getResources().getString(R.string.str_copy_to_clipboard_nothing_to_copy), Toast.LENGTH_SHORT).show();
            }
        } else if (selectedItem instanceof ISecureMemo) {
            ISecureMemo memoData = (ISecureMemo) selectedItem;
            ClipboardHelper.copy(memoData.getTitle(), memoData.getText());
        }
    }

    @Override
    public final void onOpenInBrowserRequested(ItemData item) {
        // Only Web-type accounts open in the browser, using the account's URL and title.
        if (item instanceof IAccount) {
            IAccount account = (IAccount) item;
            if (account.getAccountType2() == AccountType.Web) {
                IWebAccount accountData = (IWebAccount) account;
                BrowserActivity.open(this, accountData.getUrl2(), accountData.getTitle());
            }
        }
    }

    @Override
    public final void onItemEditRequested(ItemData item) {
        selectedItem = item;
        openEditor(false);
    }

    @Override
    public final void onIdentitiesHelp(int helpResourceId) {
        // The given id is ignored; identities help is always shown.
        showHelpById(R.raw.main_identities);
    }

    /**
     * Callback for editor cancelation.
     */
    @Override
    public final void cancelEditing() {
        // setSaveChanges(false) comes before dismissal so the dialog does not save. Each
        // dismissDialogs call removes one dialog: owner first, then entry.
        if (ownerDialog != null) {
            ownerDialog.setSaveChanges(false);
            dismissDialogs();
        }

        if (entryDialog != null) {
            entryDialog.setSaveChanges(false);
            dismissDialogs();
        }

        // For an existing record, a ReloadRecordTask is queued and the panel editor reset and
        // hidden. A new entry (null selectedItem) leaves the panel alone.
        if (selectedItem != null) {
            DaoAccess dao = KPMApplication.getInstance().getDao();
            dao.execute(new ReloadRecordTask(selectedItem));
            contentLayout.resetEditor(true);
            contentLayout.hideEditor(true);
        }
    }

    @Override
    public final void onAccountDataChanged(AccountData account) {
        // Cancelled DiscardableAccountData routes to cancelEditing. Anything else is saved.
        if (account instanceof DiscardableAccountData &&
                ((DiscardableAccountData) account).isCancelled()) {
            cancelEditing();
        } else {
            DaoAccess dao = KPMApplication.getInstance().getDao();
            // SaveRecordTask gets selectedItem, which is null for a new entry. Both fields are
            // then cleared so the next editor starts fresh.
            dao.execute(new SaveRecordTask(account, selectedItem));

            selectedItem = null;
            newIdentity = null;

        }
    }

    @Override
    public final void onEditPending(AbsEditEntryControl control) {
        // Remembers the dialog owning the control, then asks whether to save pending changes with
        // dialog 403.
        ownerDialog = control.getOwner();
        showDialogById(403);
    }

    @Override
    public final void onEditDetails(AbsEditEntryControl control) {
        // Remembers the owning dialog, then shows details dialog 400.
        ownerDialog = control.getOwner();
        showDialogById(400);
    }

    @Override
    public final void openEditor(boolean addNewEntry) {

        // clear any dialogs
        dismissDialogs();

        // Creating a new entry clears selectedItem, which createDialog treats as "new".
        if (addNewEntry) selectedItem = null;
        showDialogById(402);
    }

    @Override
    public final void closeEditor(boolean updateIndexes) {
        // In action-bar mode the list is expanded, and both dialogs are dismissed only when an
        // owner dialog exists. Without the action bar, dismissDialogs handles one dialog.
        if (ActionBarUtils.isActionBarShown(this)) {
            if (listAdapter != null) {
                listAdapter.setExpanded(true);
            }

            if (ownerDialog != null) {
                dismissDialogById(402);
                ownerDialog = null;

                if (entryDialog != null) {
                    dismissDialogById(401);
                    entryDialog = null;
                }
            }
        } else {
            dismissDialogs();
        }

        // The list selection and edit mode are always reset, and the panel hidden, whichever
        // branch ran.
        listView.setSelectedRecordPos(-1, null);
        listView.setEditMode(false);

        contentLayout.hideEditor(updateIndexes);
    }

    @Override
    public final void onEditorClosed() {
        dismissDialogs();
    }

    @Override
    public final void onHelpIdRequested(int helpResourceId) {
        showHelpById(helpResourceId);
    }

    private void dismissDialogs() {
        // Dismisses the owner dialog first. If that leaves an existing record still open in the
        // panel without an action bar, dialog 401 is shown again. The entry dialog is dismissed
        // only when no owner dialog is held.
        if (ownerDialog != null) {
            dismissDialogById(402);
            ownerDialog = null;

            final boolean showActionBar = ActionBarUtils.isActionBarShown(this);

            if (selectedItem != null &&
                    !showActionBar &&
                    contentLayout.isEditorOpened()) {
                showDialogById(401);
            }
        } else if (entryDialog != null) {
            dismissDialogById(401);
            entryDialog = null;
        }
    }

    @Override
    public final void onConnectionStatusChanged(UcpConnectionStatus status) {
        // Unregister states are always shown. Other states are shown only when no sync is running
        // and the last result is missing or Successful.
        if (status == UcpConnectionStatus.Unregistered ||
                status == UcpConnectionStatus.Unregistering) {
            showConnectionStatus(status);
        } else if (!this.ucpClient.isSyncInProgress()) {
            SynchronizationResult syncResult = this.ucpClient.getSyncResult();

            if (syncResult == null ||
                    syncResult == SynchronizationResult.Successful) {
                showConnectionStatus(status);
            } else if (
                    status == UcpConnectionStatus.Connected &&
                            syncResult != SynchronizationResult.Successful &&
                            syncResult != SynchronizationResult.InvalidPassword) {
                // After a failed sync while Connected, other than InvalidPassword, the retry task
                // is posted 15000 ms (15 s) later. onSyncCompleted removes it.
                handler.postDelayed(syncTimeoutTask, 15000L);
            }
        }


    }

    @Override
    public final void onEmailCheckChanged(boolean checked, Date date) {
        // An unchecked email adds a status with the account id formatted into its text; a checked
        // one removes that status. Both go through the UI thread.
        if (!checked) {
            final String email = ucpClient.getAccountId();

            final String checkEmailText =
                    String.format(KPMApplication.getInstance().getString(
                            R.string.str_main_check_email_status_text), email);

            setStatusAsync(
                    Status.CHECK_EMAIL_STATUS_ID,
                    R.drawable.main_window_status_cloud_email,
                    0,
                    checkEmailText,
                    false);
        } else {
            clearStatus(Status.CHECK_EMAIL_STATUS_ID);
        }
    }

    @Override
    public final void onProgressUpdated(int value) {
    }

    @Override
    public final void onProgressFinished(int id) {
    }

    @Override
    public final void onSyncIdle() {
    }

    @Override
    public final void onSyncStopped() {
    }

    @Override
    public final void onSyncPaused() {
    }

    @Override
    public final void onSyncStarted() {
        // The sync status spins until a result status replaces it.
        setStatusAsync(
                Status.SYNC_IN_PROGRESS_STATUS_ID,
                R.drawable.sync_arrows,
                0,
                getString(R.string.str_main_cloud_sync_in_progress_status_text),
                true);
    }

    @Override
    public final void onSyncFinished() {
        // The result status is shown first. TooManyActiveRecords then also starts the
        // records-limit wizard and finishes this activity.
        SynchronizationResult syncResult = ucpClient.getSyncResult();

        showSyncResult(syncResult);

        if (syncResult == SynchronizationResult.TooManyActiveRecords) {
            WizardActivity.startRecordsLimit(this);
            finish();
        }
    }

    @Override
    public final void onSyncNetworkError() {
        // Network errors reuse the generic sync-error status through the default case.
        showSyncResult(SynchronizationResult.NetworkError);
    }

    private void showSyncResult(SynchronizationResult syncResult) {
        switch (syncResult) {
            case Successful:
                setStatusAsync(
                        Status.CLOUD_SUCCESS_STATUS_ID,
                        R.drawable.sync_arrows,
                        R.drawable.sync_ok,
                        getString(R.string.str_main_cloud_connected_status_text),
                        false);
                break;

            case InvalidPassword:
                setStatusAsync(
                        Status.CLOUD_SYNC_ERROR_STATUS_ID,
                        R.drawable.sync_arrows,
                        R.drawable.sync_warning,
                        getString(R.string.str_main_cloud_password_collision_status_text),
                        false);

                // Unless BackgroundExecutor.isRunning(0) reports true, the activity finishes and
                // the wizard starts at step 5.
                if (!BackgroundExecutor.isRunning(0)) {
                    finish();
                    WizardActivity.startAtStep(this, 5, null);
                }
                break;

            default:
                setStatusAsync(
                        Status.CLOUD_SYNC_ERROR_STATUS_ID,
                        R.drawable.sync_arrows,
                        R.drawable.sync_warning,
                        getString(R.string.str_main_cloud_sync_error_status_text),
                        false);
                break;
        }
    }

    private boolean launchSetupIfNeeded() {
        // The license manager is updated before the settings read.
        KPMApplication.getInstance().getStateController().getLicenseManager().update();

        SettingsReader store = Settings.getSettingsStore();
        // The Boolean under key 7 decides whether setup runs. When true, the wizard starts, this
        // activity finishes, and setupViews stops on the true result.
        boolean asyncSetup = (Boolean) store.get(7);
        store.release();

        if (asyncSetup) {
            WizardActivity.startSetup(this);
            finish();
        }

        return asyncSetup;
    }

    private void showConnectionStatus(UcpConnectionStatus status) {
        // Maps connection states to the three cloud statuses. States not listed leave the status
        // strip unchanged.
        switch (status) {
            case Unregistering:
            case Unregistered:
                setStatusAsync(
                        Status.CLOUD_DISABLED_STATUS_ID,
                        R.drawable.sync_arrows,
                        R.drawable.sync_disabled,
                        getString(R.string.str_main_cloud_disabled_status_text),
                        false);
                break;

            case Registering:
            case Connecting:
                setStatusAsync(
                        Status.CLOUD_DISCONNECTED_STATUS_ID,
                        R.drawable.sync_arrows,
                        R.drawable.sync_warning,
                        getString(R.string.str_main_cloud_disconnected_status_text),
                        false);
                break;

            case Registered:
            case Connected:
                setStatusAsync(
                        Status.CLOUD_SUCCESS_STATUS_ID,
                        R.drawable.sync_arrows,
                        R.drawable.sync_ok,
                        getString(R.string.str_main_cloud_connected_status_text),
                        false);
                break;
        }
    }

    private void openList(
            final int tabTag,
            final int noItemsResId,
            final ListType listType) {

        // Re-tapping the current tab, or any tap while busy, does nothing.
        if (currentTabId == tabTag || busy) return;

        // Asks openItem to close the editor and save changes. A true result means the close was
        // deferred through requestClose, so the requested tab is only recorded as pending.
        boolean success = openItem(null, null, true, false);
        if (success) {
            pendingTabId = tabTag;
            pendingEmptyResId = noItemsResId;
            pendingListType = listType;
        } else {
            // Otherwise a new adapter for this single list type replaces the old one. The tab is
            // selected and the current tab and type updated, and the empty view refreshed.
            listAdapter =
                    new RecordsListAdapter(
                            listView,
                            KPMApplication.getInstance().getDao(),
                            this, this, this,
                            EnumSet.of(listType), getString(noItemsResId));

            tabsControl.setItemSelected(tabTag);
            listView.setAdapter(listAdapter, this);
            currentTabId = tabTag;
            currentListType = listType;

            refreshContent();
        }
    }

    /**
     * True only when the panel editor is open and holds changes.
     */
    private boolean isEditorReady() {
        return contentLayout.isEditorOpened()
                ? contentLayout.hasChanges()
                : false;
    }

    /**
     * Returns true only when an editor with changes accepted requestClose, deferring the open.
     * Otherwise it applies the request and returns false. saveChanges true means close the editor.
     * false means open selectedItem: in the panel in action-bar mode, or as dialog 401. Example:
     * selecting an app account with no changes pending sets selectedItem and editType AppAccount,
     * and with the action bar shown builds data via createFromEntry and calls showEditor.
     */
    private boolean openItem(
            ItemData newItem,
            EditType newEditType,
            boolean saveChanges,
            boolean updateIndexes) {

        boolean success = false;
        if (isEditorReady()) {
            // set deferred open
            deferred = true;
            deferredItem = newItem;
            deferredEditType = newEditType;
            // apply saved item operation
            success = contentLayout.requestClose(saveChanges);
            // requestClose took over the close, so nothing more happens here.
            if (success) {
                return success;
            }
        } else {
            // just replace outdated entry
            selectedItem = newItem;
            editType = newEditType;
        }

        if (saveChanges) {
            // force close editor if not closed
            if (!success) {
                // Reaching here, success is false, so the editor is closed directly.
                closeEditor(updateIndexes);
            }
        } else {
            if (ActionBarUtils.isActionBarShown(this)) {
                listView.setEditMode(true);

                AccountData entry;
                // A null selectedItem builds a new entry from newEditType and newIdentity, naming
                // it with newName when it is NamedAccountData. An existing item is converted using
                // the current license info.
                if (selectedItem == null) {
                    listView.setSelectedRecordPos(-1, null);
                    entry = EditableDataFactory.createOfType(newEditType, newIdentity);
                    if (entry instanceof NamedAccountData)
                        ((NamedAccountData) entry).setName(newName);
                } else {
                    LicenseInfo licenseInfo =
                            KPMApplication.getInstance().getStateController().getLicenseManager().getLicenseInfo();
                    entry = EditableDataFactory.createFromEntry(selectedItem, licenseInfo);
                }

                // An open editor is reused via replaceEditor instead of stacking a second one.
                if (contentLayout.isEditorOpened()) {
                    contentLayout.replaceEditor(this, entry);
                } else {
                    contentLayout.showEditor(this, entry, true);
                }
            } else {
                showDialogById(401);
            }
        }

        return success;
    }

    @Override
    public final void onListCallbackChanged(boolean attached) {
        // Attaching the list callback collapses the adapter.
        if (listAdapter != null && attached)
            listAdapter.setExpanded(false);
    }

    /**
     * One static Runnable instance, so removeCallbacks in onSyncCompleted matches the one posted
     * in onConnectionStatusChanged.
     */
    private static final Runnable syncTimeoutTask = new SyncRetryTask();

    @Override
    public final void onSyncCompleted() {
        // Cancels any pending sync retry before posting SyncCompletedTask to the UI thread.
        handler.removeCallbacks(syncTimeoutTask);
        runOnUiThread(new SyncCompletedTask(this));
    }

    @Override
    public final void onSyncCleared() {
    }

    @Override
    public final void onClientReady(UcpClient ucpClient) {
    }

    @Override
    public final void onItemSelected(ItemData entry) {
        if (entry instanceof IAccount) {
            accountPending = true;
        }
    }

    @Override
    public final void onItemDeselected(ItemData entry) {
        // AccountChangedTask is posted only for an account deselected after an account selection.
        if (accountPending &&
                entry instanceof IAccount) {
            runOnUiThread(new AccountChangedTask(this));
            accountPending = false;
        }

        // Each deselected web account has its stored icon refreshed through IconFileStorage.
        if (entry instanceof IWebAccount) {
            final IWebAccount webAccount = (IWebAccount) entry;
            IconFileStorage.updateIcon(this, webAccount);
        }
    }

    @Override
    public final void onItemRemoved(ItemData entry) {
        // Removing a web account also deletes its icon file. Any removed account posts
        // AccountRemovedTask to the UI thread.
        if (entry instanceof IAccount) {
            if (entry instanceof IWebAccount) {
                final IWebAccount webAccount = (IWebAccount) entry;
                IconFileStorage.deleteIcon(this, webAccount);
            }

            runOnUiThread(new AccountRemovedTask(this));
        }
    }

    private void exitApp() {
        // Detaches this activity from PowerManagerHelper before finishing.
        PowerManagerHelper.getInstance().detach((Activity) this);

        finish();
    }

    @Override
    public final void onIdentityEdit(EditType editType, IIdentity identity, String personName) {
        newName = personName;
        newIdentity = identity;
        // Only the three identity section types are accepted; anything else throws. The editor is
        // closed with index update, editType set, and openEditor(true) called. That clears
        // selectedItem, so dialog 402 builds a new section for newIdentity and newName.
        switch (editType) {
            case IdentityPersonalSection:
            case IdentityCreditCardSection:
            case IdentityBankAccountSection:
                final boolean saveChanges = true;
                final boolean updateIndexes = true;
                closeEditor(updateIndexes);
                this.editType = editType;
                openEditor(saveChanges);
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onIdentitySelected(IIdentity identity) {
        // Ignored while the panel editor is open.
        if (!contentLayout.isEditorOpened()) {
            pendingIdentity = identity;

            // A null identity can always take a section. The limit dialog 408 appears only for an
            // existing, empty identity that cannot take another section. Example: an empty
            // identity with canAddToIdentity false shows 408. A non-empty identity with the same
            // refusal still shows the add-section dialog 405.
            boolean emptyIdentity = identity != null && identity.isEmpty();
            boolean canAddSection = identity == null
                    || KPMApplication.getInstance().getStateController().getLicenseManager()
                    .canAddToIdentity(2, identity);

            if (!canAddSection && emptyIdentity)
                showDialogById(408);
            else
                showDialogById(405);
        }
    }

}
