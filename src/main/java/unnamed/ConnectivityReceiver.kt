/*
 * Broadcast receiver whose mode picks which single action it reacts to: connectivity changes,
 * power-save changes or device-idle changes, each forwarded to the shared NetworkStateMonitor.
 * Other actions are ignored.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.PowerManager
import com.dorrarex.platform.components.common.network.models.NetworkState
import unnamed.NetworkStateMonitor as NetworkMonitor

class ConnectivityReceiver(
    private val monitor: NetworkMonitor,
    private val mode: Int
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (mode) {
            0 -> {
                if (ConnectivityManager.CONNECTIVITY_ACTION == intent?.action) {
                    NetworkMonitor.refreshState(monitor)
                }
            }
            1 -> {
                if (intent != null &&
                    PowerManager.ACTION_POWER_SAVE_MODE_CHANGED == intent.action
                ) {
                    monitor.updatePowerSaveCallbacks()
                }
            }
            else -> {
                if (intent != null &&
                    PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED == intent.action
                ) {
                    val updater = monitor.updateStateRunnable
                    val handler = monitor.mainHandler
                    val powerManager =
                        monitor.appContext
                            .getSystemService(Context.POWER_SERVICE) as PowerManager
                    if (powerManager.isDeviceIdleMode) return
                    val newState = monitor.queryNetworkState()
                    monitor.notifyState(newState, true)
                    // When still disconnected, any pending update is removed before reposting, so
                    // only one retry runs 5 seconds later.
                    if (newState == NetworkState.Disconnected) {
                        handler.removeCallbacks(updater)
                        handler.postDelayed(updater, 5000L)
                    }
                }
            }
        }
    }
}
