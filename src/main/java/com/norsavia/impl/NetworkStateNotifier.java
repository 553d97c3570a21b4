/*
 * Tracks the device's network state and pushes each state to native code as an index, together
 * with a handle taken from the app's dependency container. It also tells the network status
 * handler about connects and disconnects. The constructor reads the current state and notifies
 * native code at once. onStateChanged acts when the state changes or a repeat is forced: it starts
 * asynchronous work and copies the listeners under a lock. setConnected records connectivity and
 * hands a StateUpdateRunnable the state to apply. Both paths share mNetworkState and mConnected.
 */
package com.norsavia.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorrarex.components.interfaces.NetworkStateNotifierInterface;
import com.dorrarex.passwordmanager.shared.di.AppDiContainer;

import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.ufb1d;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import unnamed.AppComponent;
import unnamed.AppLogger;
import unnamed.AsyncCall;
import unnamed.CompletionAction;
import unnamed.ErrorConsumer;
import unnamed.F4;
import unnamed.NetworkResultConsumer;
import unnamed.NetworkStateListener;
import unnamed.NetworkStateReceiver;
import unnamed.NotifierAction;
import unnamed.StateUpdateRunnable;
import unnamed.si0;
import unnamed.wo0;
import unnamed.DependencyProvider;

public abstract class NetworkStateNotifier {

    public NetworkStateNotifier(Context ctx) {
        // Keeping the application context avoids holding a caller's activity alive.
        mContext = ctx.getApplicationContext();
        mNetworkState = getCurrentNetworkState(mContext);
        final AppComponent appDI = (AppComponent) DependencyProvider.main();
        // mKsn is the native pointer passed to every notifyKsn call.
        mKsn = appDI.getKsnProvider().nativeHandle;
        mLogger = appDI.getLogger();
        mLogger.log("NSN init notifyKsn:" + mNetworkState);

        // Native code receives the initial state before any change is reported.
        notifyKsn(mKsn, mNetworkState.getNativeIndex());
    }

    public boolean mConnected;
    public NetworkStateNotifierInterface.NetworkState mNetworkState;

    /**
     * Re-sends the stored state without changing it.
     */
    public static void notifyKsnState(NetworkStateNotifier nsn) {
        int stateIndex = nsn.mNetworkState.getNativeIndex();
        nsn.notifyKsn(nsn.mKsn, stateIndex);
    }
    public static void updateKsnState(NetworkStateNotifier nsn,
                                      NetworkStateNotifierInterface.NetworkState state,
                                      boolean connected) {

        // Sends the given state rather than mNetworkState, and leaves the stored state unchanged.
        int stateIndex = state.getNativeIndex();
        nsn.notifyKsn(nsn.mKsn, stateIndex);

        if (connected) {
            ((AppComponent) DependencyProvider.main()).getNetworkStatusHandler().onConnected();
        } else {
            ((AppComponent) DependencyProvider.main()).getNetworkStatusHandler().onDisconnected();
        }
    }

    /**
     * Implemented in native code. Its library must be loaded before the first call, or an
     * UnsatisfiedLinkError is thrown.
     */
    private native void notifyKsn(long ksnPtr, int stateIndex);

    public static NetworkStateNotifierInterface.NetworkState getCurrentNetworkState(Context ctx) {
        // Disconnected stays the result when there is no active network, the network is not
        // connected, or the lookup throws.
        NetworkStateNotifierInterface.NetworkState state = NetworkStateNotifierInterface.NetworkState.Disconnected;
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = null;
        try {
            ni = cm.getActiveNetworkInfo();
        } catch (Exception ignored) {
        }
        if (ni != null && ni.isConnected()) {
            // Ethernet counts as WIFI. Any other connected type, such as TYPE_BLUETOOTH, is
            // reported as ConnectedMobile.
            switch (ni.getType()) {
                case ConnectivityManager.TYPE_ETHERNET:
                case ConnectivityManager.TYPE_WIFI:
                    state = NetworkStateNotifierInterface.NetworkState.ConnectedWIFI;
                    break;
                default:
                    state = NetworkStateNotifierInterface.NetworkState.ConnectedMobile;
                    break;
            }
        }
        return state;
    }

    public final Context mContext;
    public final long mKsn;
    public final AppLogger mLogger;
    public NetworkStateReceiver mReceiver;

    public final void onStateChanged(NetworkStateNotifierInterface.NetworkState newState, boolean again) {
        // again forces handling even when nothing changed. For example, a second ConnectedWIFI
        // with again false does nothing.
        if (again || mNetworkState != newState) {
            // Only connected states start the two asynchronous tasks below.
            if (newState == NetworkStateNotifierInterface.NetworkState.ConnectedMobile ||
                    newState == NetworkStateNotifierInterface.NetworkState.ConnectedWIFI) {

                new wo0(new AsyncCall(3), 2).ᗮ(si0.יּ).ᒽ(si0.יּ).יִ(
                        new BiConsumerSingleObserver<>(
                                new NetworkResultConsumer(25, this, newState)));

                F4.ᵋ(2L, TimeUnit.SECONDS, si0.יּ).ᴶ(new CallbackCompletableObserver(new NotifierAction(this, 0)));
            }
            // The new state is stored before listeners are read, so later reads of mNetworkState
            // see it.
            mNetworkState = newState;

            // Runs once setConnected has recorded a connection, and on every disconnect.
            if (mConnected || newState == NetworkStateNotifierInterface.NetworkState.Disconnected) {
                new ufb1d(new NotifierAction(this, 1), 2).ᵀ(si0.יּ)
                        .ᴶ(new CallbackCompletableObserver(new ErrorConsumer(12), new CompletionAction(11)));
            }

            final NetworkStateListener[] finalListeners;

            // Listeners are copied under the set's lock so the copy can be used without holding
            // it.
            synchronized (listeners) {
                if (listeners.isEmpty()) {
                    finalListeners = null;
                } else {
                    //noinspection ToArrayCallWithZeroLengthArrayArgument
                    finalListeners = (NetworkStateListener[]) listeners.toArray(new NetworkStateListener[listeners.size()]);
                }
            }

            if (finalListeners != null && finalListeners.length > 0) {
                final NetworkStateListener finalListener = finalListeners[0];
                throw null;
            }
        }
    }

    /**
     * Raw listener set, guarded by synchronizing on itself.
     */
    public final HashSet listeners = new HashSet();

    public final void setConnected(boolean connected) {
        // Ignored while DependencyProvider.dirty is set, or when connected equals the current
        // flag, so a repeated call hands off nothing.
        if (!DependencyProvider.dirty.get() && connected != mConnected) {
            mConnected = connected;

            // A disconnect always reports Disconnected; a connect re-reports the last detected
            // state.
            NetworkStateNotifierInterface.NetworkState state = connected
                    ? mNetworkState : NetworkStateNotifierInterface.NetworkState.Disconnected;

            si0.יּ.יּ(new StateUpdateRunnable(this, state, connected, 10));
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // The receiver is unregistered only if one was stored in mReceiver.
            if (mReceiver != null) {
                mContext.unregisterReceiver(mReceiver);
            }
        } finally {
            super.finalize();
        }
    }
}
