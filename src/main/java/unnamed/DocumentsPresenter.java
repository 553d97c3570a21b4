/*
 * MVP presenter behind the documents downgrade view. It filters the loaded entities down to
 * documents that are inactive and have no stored data. It reads the free-version entity limit from
 * the license manager. It shows a progress dialog and then starts a load task on the main
 * executor. It also starts activities for intents. The volatile flags are shared with tasks that
 * run on other executors.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.arellomobile.mvp.MvpPresenter;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.bl.model.Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class DocumentsPresenter extends MvpPresenter<DowngradeView> {
    public Context context;
    /**
     * May be null; getInactiveEntries then returns an empty list.
     */
    public List inactiveEntries;
    public ArrayList entities;
    public EntryListAdapter activeAdapter;
    public EntryListAdapter downloadAdapter;
    public LicenseManager licenseManager;
    public Executor mainExecutor;
    public Executor ioExecutor;
    public Database database;
    public EventBus2 navigator;
    public EntryListAdapter firstInactiveAdapter;
    public HashSet selectedEntries;
    public EntryListAdapter secondInactiveAdapter;
    /** Set by the load (LoadDataTask 2): whether any entry is active now. */
    public volatile boolean hasActiveEntries;
    /** Set when the keep step starts its load, so it is started once. */
    public volatile boolean loadingStarted;
    public volatile boolean isDestroyed;
    public volatile boolean isInitialized;
    public volatile boolean isLoading;

    /**
     * Keeps, in their original order, each entity that is DocumentMetadata, is not active, and has
     * no data in the document store. Example: an inactive document with stored data is left out.
     */
    public final List getInactiveEntries() {
        ArrayList arrayList = this.entities;
        if (arrayList == null) {
            return Collections.EMPTY_LIST;
        }
        ArrayList inactive = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Entity entity = (Entity) it.next();
            if (!(entity instanceof DocumentMetadata) || entity.isActive() || this.database.documentStore.hasDocumentData(entity.getGuid())) {
                entity = null;
            }
            if (entity != null) {
                inactive.add(entity);
            }
        }
        return inactive;
    }

    /**
     * Returns the maximum number of entities in the free version, read from the native license
     * info on every call.
     */
    public final int getLicenseType() {
        return this.licenseManager.nativeGetLicenseInfo().getMaxFreeVersionEntities();
    }

    public final void showProgressDialog() {
        // The isLoading flag is set before the task is posted, so a repeat call made before the
        // load finishes returns at once instead of showing a second dialog.
        if (this.isLoading) {
            return;
        }
        DowngradeView view = getViewState();
        view.toggleProgressDialog(this.context.getString(2132019436), true);
        this.isLoading = true;
        this.mainExecutor.execute(new LoadDataTask(this, view, 1));
    }

    public final void launchIntent(FragmentActivity fragmentActivity, Intent intent) {
        try {
            // setFlags replaces every flag already on the intent. The flag is skipped only when
            // isAndroidNOrLater is true and the SDK is below P.
            if (!AppUtils2.isAndroidNOrLater() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (fragmentActivity != null) {
                fragmentActivity.startActivity(intent);
            } else {
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                this.context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // A missing target activity is logged; the caller gets no other signal.
            String tag = AppUtils2.deviceModel;
            Log.e("DocumentsPresenter", "No activity found for intent on " + tag, e);
        }
    }
}
