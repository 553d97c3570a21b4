/*
 * Connects a native synchronization engine to Java listeners. The constructor binds a native peer,
 * the public methods forward requests to native calls, and the native side calls back into the
 * private on* methods as a run starts and ends. The inProgress flag is set by synchronize() or
 * onSynchronizationStarted and cleared by the finish or download-failure callbacks. After clearing
 * it, those callbacks wake one thread waiting on the flag's monitor. Listeners are notified from a
 * snapshot of the set. A successful finish stops the database sync trace that was started when the
 * run began.
 */
package com.dorrarex.passwordmanager.bl;

import com.google.firebase.perf.metrics.Trace;
import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebasePerfAnalyticsManagerImpl$TraceType;
import com.dorrarex.passwordmanager.ucp.SynchronizationResult;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppSettings2;
import unnamed.AppUtils2;
import unnamed.Analytics;
import unnamed.EntityRepository;
import unnamed.FirebasePerfTracker;
import unnamed.NetworkStateMonitor3;
import unnamed.SyncListener;

public class SynchManager {
    /**
     * Mutated only while holding the class monitor. Callbacks iterate over a copy, so a listener
     * can add or remove itself while being notified without causing a
     * ConcurrentModificationException.
     */
    public final HashSet listeners = new HashSet();
    /**
     * Also serves as a monitor: the finish callbacks call notify() on it so that a thread waiting
     * there wakes once a run ends.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean();
    public final FirebasePerfTracker tracker;
    public final EntityRepository networkStatusProvider;

    static {
        nativeClassInit();
    }

    // Pointer to the native peer, accessed by native code.
    @NotObfuscated
    private volatile long mHandle;

    /**
     * Being static synchronized, it locks SynchManager.class, the same monitor that getClass()
     * yields in addListener and removeListener for a plain SynchManager instance.
     */
    public static synchronized HashSet copyOf(HashSet hashSet) {
        return new HashSet(hashSet);
    }

    private native int nativeDisableSynchronization() throws Exception;

    private native boolean nativeDownloadImageData(long hiPart, long lowPart, ImageDownloadResultCallback callback);

    private native int nativeEnableSynchronization();

    private native long nativeGetLastSuccessfulSyncTime();

    private native int nativeGetLastSynchronizationStatus();

    private native void nativeInit(long locatorHandle);

    private native int nativeSycnhronize();

    private static native void nativeClassInit();

    @NotObfuscated
    private void onCannotGetCloudImageDataDownloadLink(long hiPart, long lowPart) {
    }

    @NotObfuscated
    private void onCloudImageDataDownloaded(long hiPart, long lowPart) {
    }

    @NotObfuscated
    private void onCloudImageDataSynchronizationFinished(int resultCode) {
    }

    @NotObfuscated
    private void onCloudImageDataSynchronizationStarted() {
    }

    /**
     * Clears inProgress before notifying listeners, so a listener can call synchronize() at once
     * without its compareAndSet failing.
     */
    @NotObfuscated
    private void onDownloadFailed(int resultCode) {
        ImageSynchronizationResult imageSynchronizationResultForValue = ImageSynchronizationResult.forValue(resultCode);
        this.inProgress.set(false);
        Iterator it = copyOf(this.listeners).iterator();
        while (it.hasNext()) {
            ((SyncListener) it.next()).onImageSynchronized(imageSynchronizationResultForValue);
        }
        // notify() must hold the monitor of inProgress, otherwise it throws
        // IllegalMonitorStateException, and it wakes only one waiter.
        synchronized (this.inProgress) {
            this.inProgress.notify();
        }
    }

    /**
     * Order of steps: clear the flag, settle the trace, log analytics, adjust hasChanges, notify
     * listeners, then wake a waiter.
     */
    @NotObfuscated
    private void onSynchronizationFinished(int resultCode, boolean hasChanges) {
        FirebasePerfTracker firebasePerfTracker = this.tracker;
        SynchronizationResult synchronizationResultForValue = SynchronizationResult.forValue(resultCode);
        this.inProgress.set(false);
        if (synchronizationResultForValue == SynchronizationResult.Successful) {
            AppSettings2.setBoolean(2, true);
            // On success the pending trace is removed and stopped. On any other result it is only
            // removed, so stop() is never called for it.
            Trace trace = (Trace) firebasePerfTracker.traces.remove(FirebasePerfAnalyticsManagerImpl$TraceType.DatabaseSyncTrace);
            if (trace != null) {
                trace.stop();
            }
        } else {
            firebasePerfTracker.traces.remove(FirebasePerfAnalyticsManagerImpl$TraceType.DatabaseSyncTrace);
        }
        Analytics.logEvents(FirebaseAppEvents.Last_sync_status);
        // A network error logs one more event tagged with the current connection: WIFI, MOBILE, or
        // any other state logged as disconnected.
        if (synchronizationResultForValue == SynchronizationResult.NetworkError) {
            Analytics.logEvents(FirebaseAppEvents.Sync_Network_Error);
            switch (((NetworkStateMonitor3)this.networkStatusProvider.get()).currentState()) {
                case WIFI:
                    Analytics.logEvents(FirebaseAppEvents.Sync_Network_Error_Ucp_Status_Wifi);
                    break;
                case MOBILE:
                    Analytics.logEvents(FirebaseAppEvents.Sync_Network_Error_Ucp_Status_Mobile);
                    break;
                default:
                    Analytics.logEvents(FirebaseAppEvents.Sync_Network_Error_Ucp_Status_Disc);
                    break;

            }
        }
        // Setting key 52 acts as a one-shot flag. If it is set when a run succeeds, it is cleared
        // and listeners receive hasChanges=true even when the native side reported false.
        if (synchronizationResultForValue == SynchronizationResult.Successful && AppSettings2.getBoolean(52)) {
            AppSettings2.setBoolean(52, false);
            hasChanges = true;
        }
        Iterator it = copyOf(this.listeners).iterator();
        while (it.hasNext()) {
            ((SyncListener) it.next()).onSynchronizationFinished(synchronizationResultForValue, hasChanges);
        }
        synchronized (this.inProgress) {
            this.inProgress.notify();
        }
    }

    @NotObfuscated
    private void onSynchronizationStarted() {
        // Setting the flag here too makes isActive() true for any run that reaches this callback,
        // whether or not synchronize() began it.
        this.inProgress.set(true);
        this.tracker.startTrace(FirebasePerfAnalyticsManagerImpl$TraceType.DatabaseSyncTrace);
        Iterator it = copyOf(this.listeners).iterator();
        while (it.hasNext()) {
            ((SyncListener) it.next()).onSyncStarted();
        }
    }

    public SynchManager(ServiceLocator serviceLocator, FirebasePerfTracker firebasePerfTracker, EntityRepository networkStateMonitor) {
        nativeInit(serviceLocator.getNativePointer());
        tracker = firebasePerfTracker;
        networkStatusProvider = networkStateMonitor;
    }

    /** Whether a synchronization is running now (inProgress). */
    public final boolean isActive() {
        return this.inProgress.get();
    }

    public final void addListener(SyncListener syncListener) {
        synchronized (getClass()) {
            listeners.add(syncListener);
        }
    }

    /**
     * Any exception from the native call is caught and not rethrown, and the returned status is
     * not checked.
     */
    public final void disableSynchronization() {
        try {
            nativeDisableSynchronization();
            int status = BlConstants.sOk.mId;
        } catch (Exception e) {
            String tag = AppUtils2.TAG;
        }
    }

    /**
     * Splits the Guid into its two 64-bit halves for the native call. The outcome reaches the
     * callback, and the boolean return is dropped.
     */
    public final void downloadImageData(Guid guid, ImageDownloadResultCallback imageDownloadResultCallback) {
        nativeDownloadImageData(guid.getHiPart(), guid.getLowPart(), imageDownloadResultCallback);
    }

    public final void enableSynchronization() {
        nativeEnableSynchronization();
    }

    public final long getLastSuccessfulSyncTime() {
        return nativeGetLastSuccessfulSyncTime();
    }

    public final SynchronizationResult getLastSynchronizationResult() {
        return SynchronizationResult.forValue(nativeGetLastSynchronizationStatus());
    }

    public final void removeListener(SyncListener syncListener) {
        if (syncListener == null) {
            throw new IllegalArgumentException();
        }
        synchronized (getClass()) {
            listeners.remove(syncListener);
        }
    }

    /**
     * compareAndSet lets only one caller start a run. While the flag is true, further calls do
     * nothing until a finish or download-failure callback clears it.
     */
    public final void synchronize() {
        if (inProgress.compareAndSet(false, true)) {
            nativeSycnhronize();
        }
    }
}
