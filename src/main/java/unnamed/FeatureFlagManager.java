/*
 * Tracks feature flags in the private preferences file "gh_closed_prefs". Each flag has a key and
 * a separate "_delayed" marker. Construction clears the delayed markers of the cloud sync and
 * cloud backup flags. applyFlag records a flag, sets both markers and reloads, and isFlagPending
 * combines remote config with those stored values. Reloads run as a Completable on the io
 * scheduler and are started by applyFlag and by license upgrades.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.config.FeatureFlags;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.ArrayList;

public final class FeatureFlagManager implements LicenseUpdateListener {
    public final Context context;
    public final RemoteConfigFeatures flagSource;
    public final LicenseManager licenseManager;
    /**
     * The last flag given to applyFlag, which may be null.
     */
    public FeatureFlags currentFlag;
    public SharedPreferences prefs;
    public final UcpClient ucpClient;
    public final StateSubject pendingUpdates = StateSubject.of(new ArrayList());

    public FeatureFlagManager(Context context, RemoteConfigFeatures remoteConfigProvider, LicenseManager billingFacade, UcpClient deviceInfoProvider, Database database) {
        this.context = context;
        this.flagSource = remoteConfigProvider;
        this.licenseManager = billingFacade;
        this.ucpClient = deviceInfoProvider;
        SharedPreferences prefs = getPrefs();
        // Each new instance resets both delayed markers to false, so a delay set by applyFlag
        // lasts only until the next construction.
        prefs.edit().putBoolean(delayedKey(FeatureFlags.GH_4373347_BANNER_CLOUD_SYNC), false).apply();
        prefs.edit().putBoolean(delayedKey(FeatureFlags.GH_4373345_BANNER_CLOUD_BACKUP), false).apply();
        // A subscription to database.lockedState (on the io scheduler) ran PurchaseResultAction
        // kind 7 here; that role is built nowhere, so the subscription is dropped.
        // License updates reach onLicenseUpdated, which reloads only on an upgrade.
        billingFacade.addListener(this::onLicenseUpdated);
    }

    /**
     * For a key "x" this returns "x_delayed", a separate preference so the delay never overwrites
     * the flag's own recorded value.
     */
    public static String delayedKey(FeatureFlags flag) {
        return flag.getKey() + "_delayed";
    }

    public final void applyFlag(FeatureFlags toApply) {
        this.currentFlag = toApply;
        SharedPreferences prefs = getPrefs();
        // A null flag records nothing but still sets both delayed markers and reloads.
        if (toApply != null) {
            prefs.edit().putBoolean(toApply.getKey(), true).apply();
        }
        // Both markers are set whatever flag was applied, so isFlagPending reports neither of
        // these two flags until the markers are cleared.
        prefs.edit().putBoolean(delayedKey(FeatureFlags.GH_4373347_BANNER_CLOUD_SYNC), true).apply();
        prefs.edit().putBoolean(delayedKey(FeatureFlags.GH_4373345_BANNER_CLOUD_BACKUP), true).apply();
        reloadFlags();
    }

    public final void reloadFlags() {
        // SecurityCheckTask kind 11 runs with this manager inside fromCallable on the io thread;
        // completion and errors go to RunnableTask kind 1 and ErrorConsumer kind 20.
        SecurityCheckTask task = new SecurityCheckTask(this, 11);
        io.reactivex.Completable completableSubscribeOn = io.reactivex.Completable.fromCallable(task).subscribeOn(ExecutorSchedulers.ioScheduler);
        RunnableTask completeAction = new RunnableTask(1);
        ErrorConsumer errorConsumer = new ErrorConsumer(20);
        CallbackCompletableObserver lifecycleAwareCompletableObserver = new CallbackCompletableObserver(errorConsumer, completeAction);
        completableSubscribeOn.subscribe(lifecycleAwareCompletableObserver);
    }

    @Override // unnamed.LicenseUpdateListener
    public final void onLicenseUpdated(LicenseManager.LicenseUpdateType updateType) {
        // Every other update type is ignored.
        if (updateType == LicenseManager.LicenseUpdateType.LICENSE_UPGRADED) {
            reloadFlags();
        }
    }

    public final SharedPreferences getPrefs() {
        if (this.prefs == null) {
            // Created on first use.
            this.prefs = this.context.getSharedPreferences("gh_closed_prefs", Context.MODE_PRIVATE);
        }
        return this.prefs;
    }

    public final boolean isFlagPending(FeatureFlags flag) {
        // True only for a non-null flag that is enabled remotely, whose key is not yet true and
        // whose delayed marker is not set; short-circuiting keeps a null flag from reaching
        // getKey.
        return flag != null && this.flagSource.isFeatureEnabled(flag) && !getPrefs().getBoolean(flag.getKey(), false) && !getPrefs().getBoolean(delayedKey(flag), false);
    }
}
