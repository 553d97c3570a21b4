package unnamed

import android.util.Log

/** Reports the errors of the autofill service to the platform log. */
object AutofillLogUtil {
    fun reportError(t: Throwable) {
        Log.e("Autofill", t.message, t)
    }
}
