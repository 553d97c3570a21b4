package com.dorrarex.passwordmanager.gui.controls;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import unnamed.AppComponent;
import unnamed.AppConfigs;
import unnamed.Analytics;
import unnamed.Dismissable;
import unnamed.EditEntryTask;
import unnamed.EditEntryView;
import unnamed.EntityRepository;
import unnamed.EntryCallback;
import unnamed.LazyFactory;
import unnamed.DependencyProvider;
import unnamed.ThreadPools;
import unnamed.SettingsEditor;
import unnamed.DurationUtils;

/**
 * Base for entry edit forms. It holds the edit data, runs the save task on the injected executor
 * and posts UI steps.
 */
public abstract class AbsEditEntryControl extends LinearLayout implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public final EntityRepository repository;
    public final Executor executor;
    /**
     * Edit mode flag
     */
    public boolean editable;
    public EditableDataFactory.EditableData editData;

    public IGroup group;
    /**
     * Holds current busy state
     */
    public volatile boolean busy;
    /**
     * Weak reference on owner, see {@link #getOwner()}
     */
    public WeakReference ownerRef;
    /**
     * Weak reference on the hosting activity
     */
    public WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
    /**
     * Root scrollview to serve scroll related methods
     */
    public ScrollView scrollView;
    /**
     * Link on item callback
     */
    public EditEntryView callback;

    public AbsEditEntryControl(Context context, AttributeSet attrs) {
        // Dependencies come from ServiceLocator at construction, so the app component must be
        // available before this view is inflated.
        super(context, attrs);

        AppComponent appComponent = (AppComponent) DependencyProvider.main();
        AppConfigs.of(appComponent.settingsProvider);
        this.repository = AppConfigs.of(appComponent.licenseManagerProvider);
        this.executor = ((ThreadPools) appComponent.schedulerProvider.get()).executorService;
        DurationUtils.applyDefaults(context);
    }

    /**
     * null gives "". Other text is trimmed: "  ab " gives "ab" and "   " gives "".
     */
    public static String textOrEmpty(CharSequence sequence) {
        String result = sequence != null ? sequence.toString() : "";
        if (!TextUtils.isEmpty(result)) {
            return result.trim();
        }

        return "";
    }

    public EditableDataFactory.EditableData getEditData() {
        return this.editData;
    }

    public INamed[] getEntriesForMerge() {
        return new INamed[0];
    }

    /**
     * Set edit data into control
     */
    public void setEditData(final EditEntryView iCallback,
                            EditableDataFactory.EditableData iEditData,
                            final Dismissable iParent,
                            boolean isChecked,
                            IGroup iGroup)
        throws DbErrorException {
        setEditData(iCallback, iEditData, iParent, isChecked, null, iGroup);
    }

    /**
     * The owner is held weakly so this view does not keep it alive, and getOwner may later return
     * null. fillControls runs last so it sees the new editData.
     */
    public void setEditData(final EditEntryView iCallback,
                            EditableDataFactory.EditableData iEditData,
                            final Dismissable iParent,
                            boolean isChecked,
                            final EntryCallback iEntryCallback,
                            IGroup iGroup)
        throws DbErrorException {

        // link on data and draw it
        this.editData = iEditData;
        this.callback = iCallback;
        this.ownerRef = new WeakReference<>(iParent);
        this.group = iGroup;
        fillControls();
    }

    public void setEditable(boolean isEditable) {
        this.editable = isEditable;
    }

    public abstract EditableDataFactory.EditableData getCurrentDataFromControl();

    /**
     * Offers to merge the entry with similar ones (the address and bank card controls show the
     * merge prompt); the base has nothing to merge and declines.
     */
    public boolean onMergeRequested() {
        return false;
    }

    /**
     * Detaches the control's field listeners before teardown; merged tells whether the entry was
     * merged. The base has none.
     */
    public void detachListeners(boolean merged) {
    }

    @Override
    public void onClick(View v) {
        // Only the dialog's save button (actionButton or buttonSave, as EditEntryDialogFragment wires
        // it) starts a save; other clicks are ignored.
        int id = v.getId();
        if (id != R.id.actionButton && id != R.id.buttonSave) {
            return;
        }
        saveAsync();
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * Check if any modification occurs
     */
    public boolean isChanged() {
        return editData.modified;
    }

    /**
     * Entity update reaction
     */
    public void onEntityUpdated(IEntity entity) {
        afterSave(true);
    }

    public void onEntityBound(IEntity entity) {
    }

    public abstract void fillControls() throws DbErrorException;

    public void onPrepare() {
    }

    public void onFinish() {
    }

    public void onCancel() {
    }

    /**
     * Save prepare.
     */
    public void onBeforeSave() {

    }

    /**
     * Validates current edit data and finishes the save
     *
     * @param tryClose when true the validation is skipped
     * @return true when finished successfully
     */
    public boolean trySave(final boolean tryClose) throws DbErrorException {
        // Posted before validation. runOnUi sits in finally, so the UI step is posted even when
        // validation fails or throws. A true result from validateAdditional aborts the save.
        // Validation also runs only when editable.
        LazyFactory.post(new EditEntryTask(this, 4));

        try {
            if (editable && !tryClose) {
                if (!validate()) {
                    return false;
                }

                if (validateAdditional()) {
                    return false;
                }
            }
        } finally {
            runOnUi();
        }

        afterSave(true);
        return true;
    }

    /**
     * Auxiliary occasional validation, optional: by default the merge offer (a card or address like
     * one in the vault shows the merge prompt and the save waits for its answer)
     */
    public boolean validateAdditional() {
        return onMergeRequested();
    }

    public abstract boolean validate();

    /**
     * Only a successful save of a new, non-document entry logs the create event and notifies.
     */
    public void afterSave(boolean isSuccessful) {
        if (isSuccessful) {
            EditableDataFactory.EditableData data = editData;
            if (data.isNew && !(data instanceof EditableDataFactory.DocumentData)) {
                Analytics.logEvents(FirebaseAppEvents.All_Entries_Create_Save);
            }
        }
    }

    public void bindData() {
        // hook for descendant
    }

    /**
     * Run processing in background
     */
    public final void saveAsync() {
        // onBeforeSave runs on the calling thread, before the task goes to the executor.
        onBeforeSave();

        // start calculations on another thread
        final Runnable saveTask = new EditEntryTask(this, 0);
        executor.execute(saveTask);
    }

    /**
     * Prepares task for processing on ui
     */
    public final void runOnUi() {
        LazyFactory.post(new EditEntryTask(this, 2));
    }

    /**
     * Scrolls the root scrollview to the passed view and focuses it
     */
    public final void scrollToView(View view) {
        ScrollView root = scrollView;
        if (root != null) {
            root.scrollTo(0, view.getTop());
            view.requestFocus();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // bindData runs after super, so subclasses must look up their views before calling super.
        super.onAttachedToWindow();

        bindData();
    }

    /**
     * @return Safe link on owner
     */
    public Dismissable getOwner() {
        // setEditData must run first, since ownerRef starts null. The result is null once the
        // owner has been collected.
        return (Dismissable) this.ownerRef.get();
    }
}
