package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Hands the first activity the app creates to [onFirstActivity] (AppUpdateInitProvider's start of
 * the update component), once: it stops listening before the call.
 */
class ActivityCreatedOnceCallback(
    private val application: Application,
    private val onFirstActivity: (Any?) -> Unit,
) : ActivityCallbacksAdapter() {

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        application.unregisterActivityLifecycleCallbacks(this)
        onFirstActivity(activity)
    }
}
