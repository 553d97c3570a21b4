package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.fragment.app.Fragment;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;

import com.appsflyer.AFLogger;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.search.SearchBar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.dorrarex.passwordmanager.domain.db.ui.ResetMpFragment;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenView;
import com.dorrarex.remote.security_service.SubscriberConnection;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;
import com.robinhood.ticker.TickerView;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * One Runnable class for many posted jobs. caseIndex picks the job, and target must be the type
 * that case casts to.
 */
public final class DispatchRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Writes pending metadata only when the mark is set, and clears the mark under the lock so a
     * later change marks it again.
     */
    private final void flushCrashMetadata() {
        UserMetadataStore userMetadataStore = (UserMetadataStore) this.target;
        AtomicReference pendingRef = userMetadataStore.pendingRef;
        Map map = null;
        // The pending reference is cleared before the snapshot so any update made after this point
        // schedules another flush.
        pendingRef.set(null);
        synchronized (userMetadataStore) {
            if (userMetadataStore.mapRef.isMarked()) {
                map = ((MetadataHolder) userMetadataStore.mapRef.getReference()).getMap();
                AtomicMarkableReference atomicMarkableReference = userMetadataStore.mapRef;
                atomicMarkableReference.set((MetadataHolder) atomicMarkableReference.getReference(), false);
            }
        }
        if (map != null) {
            // The write happens outside the lock, so other threads are not held up by the store.
            userMetadataStore.metadata.metaDataStore.ᔇ(userMetadataStore.metadata.sessionIdentifier, map, userMetadataStore.sessionId);
        }
    }

    private final void notifyAutoStartListeners() {
        AutoStartObserverImpl observer = (AutoStartObserverImpl) this.target;
        // The class lock keeps the refresh and the notifications consistent with any other code
        // using the same lock.
        synchronized (AutoStartObserverImpl.class) {
            observer.refreshState();
            for (AutoStartStateCheck listener : (HashSet<AutoStartStateCheck>) observer.listeners) {
                listener.isAutoStartEnabled(observer.state);
            }
        }
    }

    /**
     * Checks the state once a second for as long as listeners remain. Listeners are told only on a
     * change, and any that return true are removed.
     */
    private final void pollAutoStartState() {
        AutoStartManager autoStartManager = (AutoStartManager) this.target;
        try {
            while (!autoStartManager.listeners.isEmpty()) {
                IAutoStartManager$AutoStartState state = autoStartManager.provider.getState();
                if (state != autoStartManager.cachedState) {
                    autoStartManager.cachedState = state;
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
                    int i = ProgressDialogFragment.DIALOG_STYLE;
                    fragment.dismissAllowingStateLoss();
                    fragment.getParentFragment();
                    fragment.getActivity();
                    return;
                }
            case 1:
                ((RemoteServiceManager) this.target).reconnect();
                return;
            case 2:
                RemoteServiceManager remoteServiceDispatcher = ((SubscriberConnection) this.target).state;
                for (RemoteServiceConnection remoteServiceConnection : (Collection<RemoteServiceConnection>) remoteServiceDispatcher.services.values()) {
                    remoteServiceConnection.connect(remoteServiceDispatcher.binder);
                }
                return;
            case 3:
                {
                    Fragment fragment = (ResetMpFragment) this.target;
                    ProgressDialogFragment.show(fragment.requireActivity(), "", fragment.getString(2132019137));
                    return;
                }
            case 4:
                RippleHostView.難經本義((RippleHostView) this.target);
                return;
            case 5:
                RoomTrackingLiveData$observer$1.難經本義((RoomTrackingLiveData) this.target);
                return;
            case 6:
                ((SaleScreenView) this.target).setBuyButtonProgressEnabled(false);
                return;
            case 7:
                SearchBar.יִ((SearchBar) this.target);
                return;
            case 8:
                ActivityTracker activityTracker = (ActivityTracker) this.target;
                // The deque lock keeps the list stable while it is written.
                synchronized ((ArrayDeque) activityTracker.quaternary) {
                    SharedPreferences.Editor editor = ((SharedPreferences) activityTracker.primary).edit();
                    String key = (String) activityTracker.secondary;
                    StringBuilder sb = new StringBuilder();
                    // Every entry is followed by the separator, so the saved string ends with one.
                    // An empty deque saves an empty string.
                    for (String entry : (ArrayDeque<String>) activityTracker.quaternary) {
                        sb.append(entry);
                        sb.append((String) activityTracker.tertiary);
                    }
                    // commit writes synchronously on this thread instead of in the background.
                    editor.putString(key, sb.toString()).commit();
                }
                return;
            case 9:
                SideSheetSettler sideSheetSettler = (SideSheetSettler) this.target;
                // Clearing the flag first lets settle post this job again while the drag helper is
                // still moving.
                sideSheetSettler.pending = false;
                SideSheetBehavior<?> behavior = sideSheetSettler.behavior;
                if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
                    sideSheetSettler.settle(sideSheetSettler.targetState);
                    return;
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(sideSheetSettler.targetState);
                    return;
                } else {
                    return;
                }
            case 10:
                Task.Companion.ᒽ((TaskCompletionSource) this.target);
                return;
            case 11:
                TextInputLayout.難經本義((TextInputLayout) this.target);
                return;
            case 12:
                TextInputServiceAndroid.難經本義((TextInputServiceAndroid) this.target);
                return;
            case 13:
                {
                    TickerView view = (TickerView) this.target;
                    AccelerateDecelerateInterpolator interpolator = TickerView.เ;
                    view.ᐡ();
                    return;
                }
            case 14:
                ToolTipPopup.יִ((ToolTipPopup) this.target);
                return;
            case 15:
                UserDataStore.יִ((Bundle) this.target);
                return;
            case 16:
                UserMetadata.難經本義((UserMetadata) this.target);
                return;
            case 17:
                flushCrashMetadata();
                return;
            case 18:
                ViewObserver.難經本義((ViewObserver) this.target);
                return;
            case 19:
                notifyAutoStartListeners();
                return;
            case 20:
                LoginAutofillPopup loginAutofillPopup = (LoginAutofillPopup) this.target;
                Reference popupReference = loginAutofillPopup.popupRef;
                AlertDialog alertDialog = popupReference != null ? (AlertDialog) popupReference.get() : null;
                // The reference is dropped in every case, so a closed or collected dialog is not
                // checked again.
                if (alertDialog == null || !alertDialog.isShowing()) {
                    loginAutofillPopup.popupRef = null;
                    return;
                }
                alertDialog.dismiss();
                loginAutofillPopup.popupRef = null;
                return;
            case 21:
                IntentTaskHolder intentTaskHolder = (IntentTaskHolder) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTaskHolder.intent.getAction() + " finishing.");
                // Finishing with a null result releases waiters even though the intent is still
                // running; a task that already finished keeps its result.
                intentTaskHolder.completionSource.trySetResult(null);
                return;
            case 22:
                {
                    AppCompatActivity activity = (WizardActivity) this.target;
                    int i = WizardActivity.REQUEST_CODE;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, activity.getResources().getString(2132018322), 1).show();
                    return;
                }
            case 23:
                ((BaseCarouselPage) this.target).showNextStep();
                return;
            case 24:
                WorkInitializer.יִ((WorkInitializer) this.target);
                return;
            case 25:
                pollAutoStartState();
                return;
            // Any caseIndex above 25 runs this logger job.
            default:
                AFLogger.יִ((Function1) this.target);
                return;
        }
    }
}
