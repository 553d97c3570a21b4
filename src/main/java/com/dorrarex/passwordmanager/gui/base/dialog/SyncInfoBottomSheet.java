/*
 * A bottom sheet that shows synchronization status and keeps it current while it is started.
 * onCreate takes the UCP client and the sync manager from the dependency component. onStart locks
 * orientation and registers this sheet as a connection and sync listener, and onStop undoes each
 * of these steps. Every callback leads to updateView, which runs a SyncInfoRunnable on the UI
 * thread; finish callbacks that arrive within 500 ms of startTime are posted 500 ms later instead.
 */
package com.dorrarex.passwordmanager.gui.base.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet;
import com.dorrarex.passwordmanager.gui.view.SyncInfoView;
import com.dorrarex.passwordmanager.ucp.SynchronizationResult;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import unnamed.AppComponent;
import unnamed.ClickDispatcher;
import unnamed.HttpUtilKt;
import unnamed.SyncInfoRunnable;
import unnamed.SyncListener;
import unnamed.ConnectionListener;
import unnamed.DependencyProvider;

public class SyncInfoBottomSheet extends BaseExpandedBottomSheet implements ConnectionListener, SyncListener {
    public SynchManager synchManager;
    public UcpClient ucpClient;

    public SyncInfoView syncInfoView;
    public SyncInfoView.Mode mode;
    /**
     * The reference point for the 500 ms check in the finish callbacks, in
     * System.currentTimeMillis units.
     */
    public long startTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = (AppComponent) DependencyProvider.main();
        ucpClient = (UcpClient) component.ucpClientProvider.get();
        synchManager = (SynchManager) component.synchManagerProvider.get();
        LicenseManager licenseManager = (LicenseManager) component.licenseManagerProvider.get();
    }

    @Override
    public final void onStart() {
        super.onStart();
        HttpUtilKt.lockOrientation(requireActivity(), true);
        UcpClient.addSynchronized(ucpClient.connectionListeners, this);
        synchManager.addListener(this);
    }

    @Override
    public final void onStop() {
        // Mirrors onStart; without these removals, the client and manager would keep calling a
        // stopped sheet.
        HttpUtilKt.lockOrientation(requireActivity(), false);
        UcpClient.removeSynchronized(ucpClient.connectionListeners, this);
        synchManager.removeListener(this);
        super.onStop();
    }

    @Override
    public final void onSynchronizationFinished(SynchronizationResult result, boolean success) {
        // Example: a result 200 ms after startTime posts a runnable that runs 500 ms later, while
        // a result 600 ms after it updates at once.
        if (System.currentTimeMillis() - startTime < 500L) {
            syncInfoView.postDelayed(new SyncInfoRunnable(this, 1), 500L);
        } else {
            updateView();
        }
    }

    @Override
    public final void onSyncStarted() {
        updateView();
    }

    @Override
    public final View createContentView() {
        final View view = getLayoutInflater().inflate(2131558892, null, false);
        syncInfoView = view.findViewById(2131363526);
        // Clicks on the view's button go to a ClickDispatcher bound to this sheet.
        syncInfoView.setButtonClickListener(new ClickDispatcher(this, 28));
        // The first update is requested as soon as the view exists, so the status shows before any
        // callback arrives.
        updateView();
        return view;
    }

    @Override
    public final void onConnectionStatusChanged() {
        updateView();
    }

    public final void updateView() {
        Activity activity = getActivity();
        // A callback can arrive while the sheet has no activity; there is then no UI thread to
        // post to, so the update is dropped.
        if (activity == null) {
            return;
        }
        // runOnUiThread runs the runnable at once on the UI thread and queues it from any other
        // thread, so callbacks from any thread can call this.
        activity.runOnUiThread(new SyncInfoRunnable(this, 0));
    }

    @Override
    public final void onImageSynchronized(ImageSynchronizationResult result) {
        // Uses the same 500 ms rule as onSynchronizationFinished.
        if (System.currentTimeMillis() - startTime < 500L) {
            syncInfoView.postDelayed(new SyncInfoRunnable(this, 1), 500L);
        } else {
            updateView();
        }
    }

}
