/*
 * Controls the root fragment screen. createView inflates the root layout, creates the
 * ScreenFinisher callbacks once, and on a start with no bundle posts or queues a NavigateCommand
 * through the presenter's command buffer. onResume attaches rootFragmentCallbacks as the receiver
 * of rootFragmentHolder and registers a MykRootFragment result listener; onPause detaches it
 * again. The back key goes to handleBackPress, which lets the fragment in the container intercept
 * it before back is dispatched or the task is moved to the background.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.bl.InstallationDispatcher;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.platform.myk.presentation.MykRootFragment;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

public final class FragmentRootController extends WizardStepPresenter {
    /**
     * Its receiver is rootFragmentCallbacks while the screen is resumed, and null after onPause.
     */
    public CommandBuffer rootFragmentHolder;
    /**
     * Built once in createView, then reused across view recreations; its fragmentManager is
     * replaced on each resume.
     */
    public ScreenFinisher rootFragmentCallbacks;
    public InstallationDispatcher installationDispatcher;
    public SynchManager synchManager;
    public LicenseManager licenseManager;
    public EventBus2 presenter;
    public UcpClient ucpClient;

    public FragmentRootController(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Other keys are never consumed here.
        return keyCode == KeyEvent.KEYCODE_BACK && handleBackPress();
    }


    @Override
    public final void onPause() {
        // Clearing the receiver stops commands from reaching the callbacks while the screen is
        // paused.
        rootFragmentHolder.receiver = null;
    }

    @Override
    public final void onResume() {
        rootFragmentHolder.setReceiver(rootFragmentCallbacks);
        // getActivity can be null when the fragment is detached, and requireActivity below is
        // reached only after an activity has been seen.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Refreshed on every resume so the callbacks use the current activity's
            // FragmentManager.
            rootFragmentCallbacks.fragmentManager = activity.getSupportFragmentManager();
            FragmentManager supportFragmentManager = fragment.requireActivity()
                    .getSupportFragmentManager();
            // Registers a DispatchLambda of kind 3 bound to this controller and the activity's
            // FragmentManager. createView does the same when the host is already resumed, so the
            // listener is in place either way.
            MykRootFragment.setResultListener(fragment, supportFragmentManager, new DispatchLambda(3, this, supportFragmentManager));
        }
    }

    public final boolean handleBackPress() {
        // requireActivity throws if the fragment has no activity, so this method must only be
        // called while the fragment is attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        Fragment findFragmentById = requireActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A BaseFragment in the container that intercepts back consumes the press first.
        if (findFragmentById instanceof BaseFragment && ((BaseFragment) findFragmentById).interceptsBackPress()) {
            return true;
        }
        if (findFragmentById instanceof MykRootFragment) {
            OnBackPressedDispatcher dispatcher = requireActivity.getOnBackPressedDispatcher();
            // If enabled callbacks exist, the press goes to the dispatcher. Otherwise the task
            // moves to the background, and whether that succeeded becomes the result.
            if (dispatcher.hasEnabledCallbacks()) {
                dispatcher.onBackPressed();
                return true;
            } else {
                return requireActivity.moveTaskToBack(true);
            }
        } else {
            // Any other fragment, or an empty container, leaves the press unconsumed.
            return false;
        }

    }


    @Override
    public final View createView(Bundle bundle) {
        final View inflate = inflater.inflate(R.layout.root_fragment, null);
        // createView requires the fragment to be attached to an activity, since getActivity is
        // dereferenced directly.
        FragmentManager parentFragmentManager = fragment.getActivity().getSupportFragmentManager();
        // Created only once per controller, so callbacks and their state survive view recreation.
        if (rootFragmentCallbacks == null) {
            this.rootFragmentCallbacks = new ScreenFinisher(this, parentFragmentManager);
        }
        BaseAppCompatActivity mainActivity = getBaseActivity();
        // When the host is not active, wiring is left to onResume.
        if (mainActivity != null && mainActivity.getResumed()) {
            rootFragmentCallbacks.fragmentManager = mainActivity.getSupportFragmentManager();
            rootFragmentHolder.setReceiver(rootFragmentCallbacks);
            FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
            MykRootFragment.setResultListener(fragment, supportFragmentManager, new DispatchLambda(3, this, supportFragmentManager));
        }
        // Initial navigation is issued only when no bundle is passed.
        if (bundle == null) {
            // The task posted here (ActivationErrorDialogCompanion kind 20) exists under no name.
            EventBus2 eventBusMessageWrapper = presenter;
            Destination destination = new Destination(null);
            NavigateCommand navigateCommand = new NavigateCommand();
            navigateCommand.destination = destination;
            Command[] commands = {navigateCommand};
            CommandBuffer commandHolder = eventBusMessageWrapper.commandBuffer;
            CommandReceiver receiver = commandHolder.receiver;
            if (receiver != null) {
                // Delivered when a receiver is attached, otherwise queued until one is. Posted:
                // this view is created inside the transaction that shows the step, and the
                // receiver runs transactions of its own.
                inflate.post(() -> receiver.applyCommands(commands));
            } else {
                commandHolder.pendingCommands.add(commands);
            }
        }

        return inflate;
    }

}
