package unnamed

import java.util.Timer

/**
 * The autofill service selection's hint popup: after the system's autofill settings are opened,
 * PeriodicPostTask shows the popup ([notifier], the device's layout pair) 750 ms later on
 * [scheduler], unless the selection came back first ([reset] pauses it).
 */
object AutofillState {
    @JvmField
    val scheduler: Timer = Timer(true)

    @JvmField
    val notifier: BaseNotifier = DeviceSpecificLayout.CURRENT

    /** Set once the selection has come back, so a popup still waiting is not shown. */
    @JvmField
    @Volatile
    var paused: Boolean = false

    @JvmStatic
    fun reset() {
        paused = true
    }
}
