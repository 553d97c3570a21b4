package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * The Chrome import tutorial's rotating hint toasts: parts are the messages, delay the pause after
 * each full pass, batchSize the toast duration; the tutorial resets it when it returns or closes.
 */
internal class PartSender(
    val context: Context,
    val parts: List<CharSequence>,
    val delay: Long
) {
    val handler by lazy { Handler(Looper.getMainLooper()) }

    /** The hint toasts shown so far (the rotator, ToastRotator, adds each one it shows). */
    val queue = ArrayList<Toast>()

    val batchSize: Int = 1
    var partIndex: Int = 1

    /** The rotator posted on handler (ToastRotator, listed), null while none is running. */
    var sendTask: Runnable? = null

    var sentCounter = 0
    var started: Boolean = false
    var isTimerRunned: Boolean = false

    /**
     * Отмена рассылки
     */
    fun reset() {
        // Cancels any pending send on the main looper.
        sendTask?.let(handler::removeCallbacks)
        // Hides and drops the toasts shown so far.
        queue.forEach(Toast::cancel)
        queue.clear()
        sentCounter = 0
        // Restarts at 1, matching its initial value.
        partIndex = 1
        isTimerRunned = false
    }
}
