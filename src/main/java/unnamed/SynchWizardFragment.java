/*
 * Drives a wizard step that waits for a sync or a license change before leaving the wizard.
 * createView posts a fragment-selection event on a fresh start. onPause and onResume detach and
 * reattach commandBuffer's receiver. After each finished sync or license update, finishIfLicensed
 * checks whether going on still needs a purchase. Once it does not, the step drops its listeners
 * on both managers, starts the next screen and finishes the activity. A back press also drops both
 * listeners and writes false to AppSettings2 key 7 before delegating.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.gui.wizard.WizardFragment;
import com.dorrarex.passwordmanager.ucp.SynchronizationResult;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

public final class SynchWizardFragment extends WizardStepPresenter implements
        LicenseUpdateListener,
        SyncListener {

    public ScreenFinisher fragmentHolder;

    public CommandBuffer commandBuffer;

    public EventBus2 eventBus;

    public SynchManager synchManager;

    public LicenseManager licenseManager;

    public SynchWizardFragment(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }

    @Override
    public final View createView(Bundle savedState) {
        // The view is inflated with no parent. The selection event is posted only when savedState
        // is null, so a restore after recreation does not post it again.
        View view = inflater.inflate(2131558924, null);
        if (savedState == null) {
            commandBuffer.setReceiver(fragmentHolder);
            BusEvent event = new SelectActiveFragmentFactory(8);
            event.tag = SelectActiveFragmentFactory.class.getSimpleName();
            eventBus.post(event);
        }
        return view;
    }

    @Override
    public final void onPause() {
        // Break the reference to Wizard's View Fragment
        commandBuffer.receiver = null;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
        // Reattach to View and to Activity
        commandBuffer.setReceiver(fragmentHolder);
        // fragmentManager is refreshed from the current activity on each resume, because a
        // recreated activity has a new manager. It is left unchanged while getActivity returns
        // null.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragmentHolder.fragmentManager = activity.getSupportFragmentManager();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the fragment in wizardFrame is a BaseFragment that intercepts
        // it. Other keys, a null activity or any other fragment type return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                FragmentManager fm = activity.getSupportFragmentManager();
                Fragment fragment = fm.findFragmentById(R.id.wizardFrame);
                if (fragment instanceof BaseFragment) {
                    return ((BaseFragment) fragment).interceptsBackPress();
                }
            }
        }
        return false;
    }

    @Override
    public final boolean handleBackPressed() {
        // Removes this presenter from both managers before delegating, so later sync or license
        // callbacks no longer reach finishIfLicensed.
        licenseManager.listeners.remove(this);
        synchManager.removeListener(this);
        AppSettings2.setBoolean(7, false);
        return super.handleBackPressed();
    }

    @Override
    public final void onSyncStarted() {
        // not interested about that
    }

    @Override
    public final void onImageSynchronized(ImageSynchronizationResult syncResult) {
        // not interested about that
    }

    @Override
    public final void onSynchronizationFinished(SynchronizationResult syncResult, boolean withImageSync) {
        finishIfLicensed();
    }

    @Override
    public final void onLicenseUpdated(LicenseManager.LicenseUpdateType reason) {
        finishIfLicensed();
    }

    // Finishes the wizard once no purchase is needed to go on
    public final void finishIfLicensed() {
        // The checks short-circuit, and any one finishes the wizard: a usable license, key 17
        // true, or no purchase required. For example, an unusable license with key 17 false and a
        // purchase required keeps the step open.
        if (licenseManager.nativeGetLicenseInfo().isUsable()
                || AppSettings2.getBoolean(17)
                || !licenseManager.isPurchaseRequired()) {
            // The listeners are removed before the next screen starts, so further callbacks cannot
            // start it a second time.
            licenseManager.listeners.remove(this);
            synchManager.removeListener(this);
            WizardFragment wfragment = findWizardFragment();
            // With no WizardFragment found, the listeners are still gone, so no later callback
            // will try again.
            if (wfragment != null) {
                wfragment.startMainOrEnterCodeActivity();
                Activity activity = wfragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

}
