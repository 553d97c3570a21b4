/*
 * Tracks device connectivity as a NetworkState and publishes it to a state flow and to listeners.
 * execute registers receivers, publishes a forced initial state and sets up the power-save hooks.
 * The connectivity broadcast receiver is registered only below Android P; the power-save and
 * device-idle receivers always are. While power-save mode is on, resuming or stopping an activity
 * also triggers a recheck. Every update passes through notifyState, which queries
 * ConnectivityManager again instead of trusting the state it is given.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import com.dorrarex.platform.components.common.network.models.NetworkState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.HttpListener as InstrumentalNetworkNotifier

open class NetworkStateMonitor(
    val appContext: Context,
    listeners: Set<InstrumentalNetworkNotifier?>?
) : NetworkAwareBase(listeners.orEmpty()) {

    val mainHandler: Handler = Handler(Looper.getMainLooper())
    // TaskDispatchRunnable's kind 14: re-reads the state and tells the listeners.
    val updateStateRunnable: Runnable = Runnable { notifyState(queryNetworkState(), true) }
    /**
     * This stays null until the first notifyState. It is compared by identity with each incoming
     * state.
     */
    var currentState: NetworkState? = null
    // The state as NetworkStateProvider (NetworkServiceHolder) shows it; set with currentState.
    val stateFlow: MutableStateFlow<NetworkState> = MutableStateFlow(NetworkState.Disconnected)
    // LifecycleCallbacks' kind 0: the state is rechecked whenever the app returns or leaves.
    val mActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = refreshState(this@NetworkStateMonitor)
        override fun onActivityStopped(activity: Activity) = refreshState(this@NetworkStateMonitor)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
    /**
     * Kinds 1 and 2 react to power-save and device-idle broadcasts.
     */
    val mPowerSaveModeReceiver: ConnectivityReceiver = ConnectivityReceiver(this, 1)
    val mDeviceIdleModeReceiver: ConnectivityReceiver = ConnectivityReceiver(this, 2)

    public override fun execute(): Unit {
        // Below API 28, connectivity changes also arrive through a kind-0 receiver. From P on,
        // only the power and idle receivers are registered here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            appContext.registerReceiver(
                ConnectivityReceiver(this, 0),
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        }
        appContext.registerReceiver(
            mPowerSaveModeReceiver,
            IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED")
        )
        // This first publish is forced, so the flow and listeners get a value even before any
        // change.
        notifyState(queryNetworkState(), true)
        updatePowerSaveCallbacks()
        val deviceIdleFilter = IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED")
        appContext.registerReceiver(mDeviceIdleModeReceiver, deviceIdleFilter)
    }

    /**
     * The lifecycle callbacks are registered while power-save is on and unregistered when it is
     * off. The state is then rechecked without forcing.
     */
    fun updatePowerSaveCallbacks(): Unit {
        val manager = appContext.getSystemService("power") as PowerManager
        val inPowerSave = if (manager.isPowerSaveMode) true else false
        val application = appContext.applicationContext as Application
        val callback = mActivityLifecycleCallbacks
        if (inPowerSave) {
            application.registerActivityLifecycleCallbacks(callback)
        } else {
            application.unregisterActivityLifecycleCallbacks(callback)
        }
        refreshState(this)
    }

    /**
     * A connected TYPE_WIFI or TYPE_ETHERNET network gives ConnectedWIFI, and any other connected
     * type, such as mobile, gives ConnectedMobile. No active network, a disconnected one, or an
     * exception gives Disconnected.
     */
    public fun queryNetworkState(): NetworkState {
        var state = NetworkState.Disconnected
        val cm = appContext.getSystemService("connectivity") as ConnectivityManager
        var activeInfo: NetworkInfo?
        try {
            activeInfo = cm.getActiveNetworkInfo()
        } catch (ignored: Exception) {
            // Treated as no active network
            activeInfo = null
        }
        if (activeInfo != null && activeInfo.isConnected()) {
            val type = activeInfo.type
            state = if (type != ConnectivityManager.TYPE_WIFI &&
                type != ConnectivityManager.TYPE_ETHERNET
            ) {
                NetworkState.ConnectedMobile
            } else {
                NetworkState.ConnectedWIFI
            }
        }
        return state
    }

    public fun notifyState(newState: NetworkState, force: Boolean): Unit {
        // Without force, an update runs only when newState is a different instance from
        // currentState. The stored value and each listener's value come from fresh queries, so
        // they can differ if connectivity changes during the loop.
        if (force || newState !== currentState) {
            currentState = queryNetworkState()
            stateFlow.value = currentState!!
            // Every listener must be an InstrumentalNetworkNotifierAdapter, or the cast throws.
            // Listeners receive the state's ordinal, so reordering NetworkState changes what they
            // get.
            for (notifier in networkListeners) {
                val state = queryNetworkState()
                (notifier as InstrumentalNetworkNotifierAdapter).wrapper.notifyNetworkState(state.ordinal)
            }
        }
    }

    companion object {
        init {
            NetworkStateMonitor::class.java.simpleName
        }

        @JvmStatic
        fun refreshState(monitor: NetworkStateMonitor): Unit {
            monitor.notifyState(monitor.queryNetworkState(), false)
        }
    }
}
