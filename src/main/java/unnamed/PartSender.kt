package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

internal class PartSender(
    val context: Context,
    val parts: List<PartInfoWrap<AppInfo, Intent>>,
    val delay: Long
) {
    val handler by lazy { Handler(Looper.getMainLooper()) }

    val queue = ArrayList<PartInfoWrap<*, *>?>()

    val batchSize: Int = 1
    var partIndex: Int = 1

    val sendTask = PartSendTask(this)

    var sentCounter = 0
    var started: Boolean = false
    var isTimerRunned: Boolean = false

    /**
     * Отмена рассылки
     */
    fun reset() {
        // Cancels any pending send on the main looper.
        handler.removeCallbacks(sendTask)
        // Keeps service parts and drops the rest. The !! throws if the queue holds null.
        queue.removeAll { !it!!.isService }
        sentCounter = 0
        // Restarts at 1, matching its initial value.
        partIndex = 1
        isTimerRunned = false
    }
}
