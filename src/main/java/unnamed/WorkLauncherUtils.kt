/*
 * Static WorkLauncher extensions that fill in defaults: starting passes null as the second
 * argument, and stopping uses a fixed reason code.
 */
package unnamed

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher

object WorkLauncherUtils {

    @JvmStatic
    fun WorkLauncher.startWork(workSpecId: StartStopToken) {
        startWork(workSpecId, null)
    }

    @JvmStatic
    fun WorkLauncher.stopWork(workSpecId: StartStopToken) {
        // -512: unknown stop reason
        stopWork(workSpecId, -512)
    }

    /**
     * Passes the caller's reason through unchanged.
     */
    @JvmStatic
    fun WorkLauncher.stopWorkWithReason(workSpecId: StartStopToken, reason: Int) {
        stopWork(workSpecId, reason)
    }
}
