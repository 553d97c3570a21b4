/*
 * Runs one UI or service action, chosen by caseIndex, against a target object supplied at
 * construction, so a single Runnable type can be posted for many unrelated jobs. run casts target
 * to the type its case expects, so pairing an index with the wrong target throws
 * ClassCastException when run executes. Cases 19 and 25 share one rule: an auto-start listener
 * that returns true from isAutoStartEnabled is removed. Case 25 also keeps polling until no
 * listeners are left. Indices without a case do nothing.
 */
package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dorrarex.passwordmanager.domain.db.ui.ResetMpFragment;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenView;
import com.dorrarex.remote.security_service.SubscriberConnection;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Needs an AutoStartObserver target whose listeners set is a HashSet; the state is refreshed
     * before any listener sees it, so each listener is given the current value.
     */
    private final void notifyAutoStartListeners() {
        AutoStartObserver observer = (AutoStartObserver) this.target;
        // The class lock keeps the refresh and the notifications consistent with any other code
        // using the same lock. Listeners that return true are done and removed, as in
        // pollAutoStartState.
        synchronized (AutoStartObserver.class) {
            observer.refreshState();
            Iterator<AutoStartStateCheck> iterator = ((HashSet<AutoStartStateCheck>) observer.listeners).iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isAutoStartEnabled(observer.state)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Blocks the running thread and sleeps 1000 ms between reads, so it belongs on a background
     * thread; it returns once the listener collection is empty or the thread is interrupted.
     */
    private final void pollAutoStartState() {
        AutoStartManager autoStartManager = (AutoStartManager) this.target;
        try {
            while (!autoStartManager.listeners.isEmpty()) {
                IAutoStartManager$AutoStartState state = autoStartManager.provider.getAutoStartState();
                // States are compared by reference, and listeners are told only about a change, so
                // a state that stays the same for many polls causes no calls.
                if (state != autoStartManager.cachedState) {
                    autoStartManager.cachedState = state;
                    // Locking the manager and removing through the iterator lets listeners that
                    // return true be dropped during iteration without a
                    // ConcurrentModificationException.
                    synchronized (autoStartManager) {
                        Iterator iterator = autoStartManager.listeners.iterator();
                        while (iterator.hasNext()) {
                            if (((AutoStartStateCheck) iterator.next()).isAutoStartEnabled(autoStartManager.cachedState)) {
                                iterator.remove();
                            }
                        }
                    }
                }
                Thread.sleep(1000L);
            }
        } catch (InterruptedException e) {
            String deviceModel = AppUtils2.deviceModel;
        }
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                {
                    ProgressDialogFragment fragment = (ProgressDialogFragment) this.target;
                    int i = ProgressDialogFragment.DEFAULT_VALUE;
                    fragment.dismissAllowingStateLoss();
                    fragment.getParentFragment();
                    fragment.getActivity();
                    return;
                }
            case 1:
                ((RemoteServiceManager) this.target).reconnect();
                return;
            case 2:
                // Reconnects every registered service: each connection in the services map is
                // given the manager's current binder.
                RemoteServiceManager remoteServiceDispatcher = ((SubscriberConnection) this.target).state;
                for (RemoteServiceConnection remoteServiceConnection : (Collection<RemoteServiceConnection>) remoteServiceDispatcher.services.values()) {
                    remoteServiceConnection.connect(remoteServiceDispatcher.binder);
                }
                return;
            case 3:
                {
                    Fragment fragment = (ResetMpFragment) this.target;
                    // Shows the progress dialog over the fragment's activity with an empty title
                    // and a string resource; requireActivity throws if the fragment is not
                    // attached.
                    ProgressDialogFragment.show(fragment.requireActivity(), "", fragment.getString(2132019137));
                    return;
                }
            case 6:
                ((SaleScreenView) this.target).setBuyButtonProgressEnabled(false);
                return;
            case 19:
                notifyAutoStartListeners();
                return;
            case 20:
                LoginAutofillPopup loginAutofillPopup = (LoginAutofillPopup) this.target;
                Reference popupReference = loginAutofillPopup.getPopupRef();
                // The popup is held by a Reference that may be absent or already cleared; in every
                // case the reference is dropped, and dismiss is called only on a dialog that is
                // still showing.
                AlertDialog alertDialog = popupReference != null ? (AlertDialog) popupReference.get() : null;
                if (alertDialog == null || !alertDialog.isShowing()) {
                    loginAutofillPopup.setPopupRef(null);
                    return;
                }
                alertDialog.dismiss();
                loginAutofillPopup.setPopupRef(null);
                return;
            case 22:
                {
                    AppCompatActivity activity = (WizardActivity) this.target;
                    int i = WizardActivity.NO_STEP;
                    Toast.makeText(activity, activity.getResources().getString(2132018322), Toast.LENGTH_LONG).show();
                    return;
                }
            case 23:
                ((WizardCarouselPage) this.target).showNextStep();
                return;
            case 25:
                pollAutoStartState();
                return;
            default:
                return;
        }
    }
}
