/*
 * Wizard step that shows the current license state with a freemium control and leaves the wizard
 * once the license allows it. createView builds the screen, wires the buy, skip, back and refresh
 * actions and, for an unregistered client, subscribes to connection status. License updates and
 * finished synchronizations both lead to checkLicenseAndClose. closeWizard and handleBackPressed
 * dispose subscriptions and unregister this step from the license and sync managers. The public
 * manager, client and helper fields are used without null checks, so they must be set before
 * createView or any callback runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.gui.controls.licensing.LicenseInfoControlFreemium;
import com.dorrarex.passwordmanager.gui.view.LicenseInfoDialogView;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardFragment;
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens;
import com.dorrarex.passwordmanager.ucp.SynchronizationResult;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

public final class LicenseInfoDialogFragment
        extends WizardStepPresenter
        implements LicenseUpdateListener, SyncListener {

    /**
     * Holds the status subscription made in createView; it is disposed on back, close and release.
     */
    public CompositeDisposable disposable;

    public LicenseManager licenseManager;

    public LicenseInfoDialogView licenseInfoView;

    public NetworkStateMonitor3 ucpSynchronizationHelper;

    public SynchManager synchManager;

    public UcpClient ucpClient;

    public LicenseInfoDialogFragment(LayoutInflater inflater, Fragment screen) {
        super(inflater, screen);
    }

    @Override
    public boolean handleBackPressed() {
        // Tears down before delegating, so no license or sync callback reaches this step after it
        // has been left.
        disposable.dispose();
        licenseManager.listeners.remove(this);
        synchManager.removeListener(this);
        return super.handleBackPressed();
    }

    @Override
    public void release() {
        super.release();
        disposable.dispose();
    }

    public void checkLicenseAndClose() {
        // Decision table: a usable license closes; an unusable one with setting 17 set closes; an
        // unusable one with setting 17 clear and a purchase required stays; every other case
        // closes.
        boolean valid = licenseManager.nativeGetLicenseInfo().isUsable();

        if (!valid) {
            boolean purchaseRequired = AppSettings2.getBoolean(17);

            if (!purchaseRequired) {
                purchaseRequired = licenseManager.isPurchaseRequired();

                if (purchaseRequired) {
                    return;
                }
            }
        }

        closeWizard();
    }

    public void closeWizard() {
        disposable.dispose();
        licenseManager.listeners.remove(this);
        synchManager.removeListener(this);

        WizardFragment wizardFragment = findWizardFragment();
        // Listeners are already removed by this point, so a missing wizard fragment leaves the
        // screen open without callbacks.
        if (wizardFragment == null) return;

        wizardFragment.startMainOrEnterCodeActivity();

        // The hosting activity is finished only after the next one has been started.
        Activity act = wizardFragment.getActivity();
        if (act != null) {
            act.finish();
        }
    }

    public void onDestroyView() {
        // not implemented
    }

    @Override
    public View createView(Bundle savedInstanceState) {

        LayoutInflater inflater = this.inflater;
        Context ctx = inflater.getContext();

        View root = inflater.inflate(2131558695, null);
        this.licenseInfoView = root.findViewById(2131362874);

        boolean isRegistered = ucpClient.isRegistered();

        LicenseManager licenseMgr = this.licenseManager;
        boolean valid = licenseMgr.nativeGetLicenseInfo().isUsable();

        boolean showSubscribe = false;

        // The subscribe option is offered only when the license is unusable and is also at its
        // limitation limit.
        if (!valid) {
            showSubscribe = licenseMgr.getLicenseLimitations().isAtLimit();
        }

        LicenseInfoControlFreemium freemiumControl =
                new LicenseInfoControlFreemium(ctx, isRegistered, true, showSubscribe);

        if (!isRegistered) {
            // Only unregistered clients follow the connection status; the subscription is held in
            // disposable so teardown stops it.
            this.disposable.add(ucpClient.statusObservable()
                    .subscribe(new UcpConnectionConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        }

        // One listener class serves buy (0), skip (1), back when no purchase is needed (2) and
        // back during grace (3); the second argument tells them apart.
        freemiumControl.setBuyButtonListener(new DowngradeClickListener(this, 0)); // mode 0
        freemiumControl.setSkipButtonListener(new DowngradeClickListener(this, 1)); // mode 1

        View freemiumContent = freemiumControl.findViewById(2131362893);
        // Keeps the side padding of the control's content but drops its top and bottom padding.
        freemiumContent.setPadding(
                freemiumContent.getPaddingLeft(),
                0,
                freemiumContent.getPaddingRight(),
                0
        );

        LicenseInfoDialogView dialogView = this.licenseInfoView;
        // The container is cleared first so the freemium control is its only child.
        dialogView.contentContainer3.removeAllViews();
        dialogView.contentContainer3.addView(freemiumControl);

        freemiumControl.updateLicenseInfo(this.licenseManager.nativeGetLicenseInfo(),
                this.ucpClient.getAccountIdIfRegistered());

        // Registration is queried again here rather than reusing isRegistered; the refresh button
        // is wired only for registered clients.
        if (this.ucpClient.isRegistered()) {
            LicenseCheckClickListener listener =
                    new LicenseCheckClickListener(this.licenseManager, this.ucpSynchronizationHelper);

            this.licenseInfoView.setButtonRefreshClickListener(listener);
        }

        Toolbar toolbar = root.findViewById(2131363708);
        toolbar.setNavigationIcon(2131231378);

        LicenseManager mgr = this.licenseManager;

        // When a purchase is required and no upgrade prompt is due, back is allowed only during an
        // unexpired grace period; otherwise the navigation icon is removed. Example: grace active
        // and ending one hour from now uses mode 3; grace over means no back.
        if (mgr.isPurchaseRequired() && !mgr.isUpgradePromptDue()) {

            boolean graceActive = licenseManager.isInGracePeriod();

            if (!graceActive || !(licenseManager.nativeGetLicenseInfo().getGraceEndDate() > System.currentTimeMillis())) {

                toolbar.setNavigationIcon(null);
            } else {
                DowngradeClickListener downgrade =
                        new DowngradeClickListener(this, 3);

                this.licenseInfoView.setButtonBackClickListener(downgrade);
            }

        } else {
            // If no purchase is required, or an upgrade prompt is due, back uses mode 2.
            DowngradeClickListener downgrade =
                    new DowngradeClickListener(this, 2);

            this.licenseInfoView.setButtonBackClickListener(downgrade);
        }

        CommonUtils3.logEvents(AppScreens.LicenseDataFinished);

        return root;
    }

    @Override
    public void onLicenseUpdated(LicenseManager.LicenseUpdateType type) {
        checkLicenseAndClose();
    }

    @Override
    public void onSynchronizationFinished(SynchronizationResult result, boolean isManual) {
        // Any result other than InvalidPassword re-runs the license check.
        if (result != SynchronizationResult.InvalidPassword) {
            checkLicenseAndClose();
            return;
        }

        // The activity is read before closeWizard finishes it, so it can still dismiss the
        // progress dialog and start a new wizard with argument 5.
        Fragment wizard = findWizardFragment();
        if (wizard == null) return;

        FragmentActivity activity = wizard.getActivity();
        if (activity == null) return;

        ProgressDialogFragment.dismissFromActivity(activity);
        closeWizard();
        WizardActivity.startWizard(activity, 5);
    }

    @Override
    public void onSyncStarted() {
        // nothing to show while a synchronization runs
    }

    @Override
    public void onImageSynchronized(ImageSynchronizationResult result) {
        // empty implementation
    }
}
