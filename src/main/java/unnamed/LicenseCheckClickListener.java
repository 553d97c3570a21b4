/*
 * Runs a user-triggered license refresh: a click checks connectivity, shows a spinner the user
 * cannot cancel, arms a 15-second delayed task on the main thread and asks the license manager to
 * refresh. When the manager reports an update, the listener unregisters itself, posts a task to
 * the main handler and logs success. dismissDialog closes the spinner, clears the busy flag and
 * drops any pending handler work. The inProgress flag is shared by the click path, the offline
 * path and dismissDialog, so a new click starts a refresh only after one of the last two resets
 * it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.gui.view.LicenseInfoDialogView;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LicenseCheckClickListener implements View.OnClickListener, LicenseUpdateListener {
    public final LicenseManager licenseManager;
    /**
     * Bound to the main looper so the timeout and posted tasks run on the UI thread, where the
     * dialog is shown.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final NetworkStateMonitor3 callback;
    public ProgressDialog progressDialog;
    public final AtomicBoolean inProgress = new AtomicBoolean();

    public LicenseCheckClickListener(LicenseManager licenseManager, NetworkStateMonitor3 iRemoteInternetControlCallback) {
        this.licenseManager = licenseManager;
        this.callback = iRemoteInternetControlCallback;
    }

    @Override
    public void onClick(final View anchor) {
        // Restrict to single refresh per time.
        if (!inProgress.compareAndSet(false, true)) {
            return;
        }

        final Context context = anchor.getContext();
        if (!callback.isConnected()) {
            // No network is actually available.
            if (!(anchor instanceof LicenseInfoDialogView)) {
                // Analytics skip clicks whose anchor is the license info dialog view itself.
                CommonUtils3.logEvents(FirebaseAppEvents.getLicenseInfo_failed_network);
            }
            Toast.makeText(context, context.getString(2132018980), Toast.LENGTH_SHORT).show();
            // The flag has to be released here because neither a timeout task nor a listener
            // callback is set up on this path.
            inProgress.set(false);
            return;
        }

        // Clears any leftover timeout or posted task from an earlier refresh before arming a new
        // one after 15 * 1000 = 15000 ms; the task gets this listener and the context.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new MultiTaskRunnable(21, this, context), 15 * 1000L);

        progressDialog = new ProgressDialog(anchor.getContext());
        progressDialog.setMessage(context.getString(2132018979));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back cannot close it; within this class only dismissDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Registering before refresh means even an update delivered from inside refresh reaches
        // onLicenseUpdated.
        licenseManager.addListener(this);
        licenseManager.refresh();
    }

    @Override
    public void onLicenseUpdated(LicenseManager.LicenseUpdateType type) {
        // Removing itself first stops later updates from running this again; the follow-up work
        // goes through the main-looper handler rather than the calling thread.
        licenseManager.listeners.remove(this);
        handler.post(new RetryRunnable(this, 16));
        CommonUtils3.logEvents(FirebaseAppEvents.getLicenseInfo_success);
    }

    public void dismissDialog() {
        // progressDialog is null before the first online click, and an already dismissed dialog is
        // skipped.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                // Any exception from dismiss is caught so the flag reset and handler clearing
                // below still run.
                progressDialog.dismiss();
            }
            catch (Exception e) {
                String model = AppUtils2.deviceModel;
            }
        }

        inProgress.set(false);
        // Also cancels the pending 15-second timeout so it cannot fire after this refresh has
        // ended.
        this.handler.removeCallbacksAndMessages(null);
    }
}
