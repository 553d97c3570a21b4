package unnamed

import android.os.Handler
import android.os.Looper

/** Runs a task on the main thread: at once when called there, otherwise posted to it. */
object UiThreadExecutor {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUi(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            handler.post(task)
        }
    }
}
