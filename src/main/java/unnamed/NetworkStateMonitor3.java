/*
 * Tracks the device's network state and publishes it. The constructor registers two listeners that
 * wrap this monitor: a receiver for device idle-mode changes and a network callback for networks
 * that have internet access and are not restricted. dispatchState reads the state through
 * currentState and pushes it into stateSubject. currentState reports DISCONNECTED while the device
 * is idling without a battery-optimization exemption, and otherwise classifies the active network.
 * isConnected reuses currentState.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.PowerManager;

import com.dorrarex.passwordmanager.shared.utils.NetworkStateProvider;

import java.util.HashSet;
import java.util.Iterator;

public final class NetworkStateMonitor3 {
    public final Context context;

    /**
     * A raw HashSet; dispatchState iterates over a copy of it, so changes made to the set during a
     * dispatch do not affect that pass.
     */
    public final HashSet callbacks = new HashSet();

    public final StateSubject stateSubject = new StateSubject();

    public NetworkStateMonitor3(Context context) {
        this.context = context;
        // Registration happens in the constructor, so each new instance adds its own receiver and
        // network callback.
        this.context.registerReceiver(new IdleModeReceiver(this, 1), new IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED"));
        ((ConnectivityManager) this.context.getSystemService("connectivity")).registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED).build(), new NetworkCallbackAdapter(this, 1));
    }

    /**
     * Dispatches the current state of the network to the observable.
     */
    public final void dispatchState() {
        NetworkStateProvider.NetworkState networkState = currentState();
        stateSubject.onNext(networkState);
        // The set is consulted only when it is non-empty and the new state is WIFI or MOBILE; a
        // DISCONNECTED state is published to the subject and nothing more.
        if (callbacks.size() > 0 && (networkState == NetworkStateProvider.NetworkState.WIFI || networkState == NetworkStateProvider.NetworkState.MOBILE)) {
            Iterator iterator = (new HashSet(this.callbacks)).iterator();
            if (iterator.hasNext()) {
                throw TextAndPathHelpers.unexpectedTypeException(iterator);
            }
        }
    }

    /**
     * Checks the current network state and returns it.
     *
     * @return {@link NetworkStateProvider.NetworkState} object.
     */
    public final NetworkStateProvider.NetworkState currentState() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Idle mode overrides everything else: while the device is idle and this package is not
        // exempt from battery optimization, the result is DISCONNECTED even if a network is
        // active.
        if (powerManager.isDeviceIdleMode() && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            return NetworkStateProvider.NetworkState.DISCONNECTED;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return NetworkStateProvider.NetworkState.DISCONNECTED;
        } else {
            // Ethernet is reported as WIFI, so a wired connection yields WIFI; any other connected
            // type, such as cellular, yields MOBILE.
            return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET ?
                    NetworkStateProvider.NetworkState.WIFI : NetworkStateProvider.NetworkState.MOBILE;
        }
    }

    public final boolean isConnected() {
        NetworkStateProvider.NetworkState networkState = currentState();
        return networkState == NetworkStateProvider.NetworkState.MOBILE || networkState == NetworkStateProvider.NetworkState.WIFI;
    }
}
