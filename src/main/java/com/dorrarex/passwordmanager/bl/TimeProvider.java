/*
 * Wraps a native clock that reports GMT time and whether it has synchronized with a time server.
 * If the constructor finds it unsynchronized, it subscribes to network state updates, and handlers
 * bound to this instance run for each filtered state until the takeWhile predicate ends the
 * stream. The native side reports success through onSynchronizedWithTimeServer, which emits true
 * on synchronizationSubject.
 */
package com.dorrarex.passwordmanager.bl;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import io.reactivex.subjects.PublishSubject;

import unnamed.ErrorConsumer;
import unnamed.NetworkStateMonitor3;
import unnamed.NetworkStateRetryHandler;
import unnamed.StateSubject;

public class TimeProvider {
    public static final int INITIAL_VALUE = 0;
    /**
     * A PublishSubject delivers only to current subscribers, so one attached after the emission
     * never sees it; isSynchronized() reads the current state instead.
     */
    public final PublishSubject<Boolean> synchronizationSubject = PublishSubject.create();

    static {
        nativeClassInit();
    }

    @NotObfuscated
    private volatile long mHandle;

    private native long nativeGetCurrentTimeGmt();

    private native void nativeInit(long locatorHandle);

    private native int nativeIsSynchronizedWithTimeServer();

    private static native void nativeClassInit();

    /**
     * Calls the native GMT getter; the returned value is not used.
     */
    public static void updateCurrentTime(TimeProvider timeProvider) {
        timeProvider.nativeGetCurrentTimeGmt();
    }



    @NotObfuscated
    private void onSynchronizedWithTimeServer() {
        synchronizationSubject.onNext(true);
    }

    public static void refreshCurrentTime(TimeProvider timeProvider) {
        timeProvider.nativeGetCurrentTimeGmt();
    }

    public TimeProvider(ServiceLocator serviceLocator, NetworkStateMonitor3 networkStateMonitor) {
        nativeInit(serviceLocator.getNativePointer());

        // Not yet synchronized with the time server: react to network state updates.
        if (!isSynchronized()) {
            StateSubject stateSubject = networkStateMonitor.stateSubject;
            // Seeds the subject with the current state when it holds no value yet, so the chain
            // below has a state to start from.
            if (stateSubject.getValue() == null) {
                stateSubject.onNext(networkStateMonitor.currentState());
            }
            ErrorConsumer networkStateFilter = new ErrorConsumer(18);
            NetworkStateRetryHandler networkStateRetryHandler = new NetworkStateRetryHandler(this, 0);
            stateSubject.filter(networkStateFilter).takeWhile(networkStateRetryHandler)
                    .doOnNext(new NetworkStateRetryHandler(this, 1))
                    .subscribe(new ErrorConsumer(19), new ErrorConsumer(20), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
        }
    }

    public final long getCurrentTimeGmt() {
        return nativeGetCurrentTimeGmt();
    }

    public final boolean isSynchronized() {
        // Any native status other than the sOk id counts as not synchronized.
        return nativeIsSynchronizedWithTimeServer() == BlConstants.sOk.mId;
    }
}
