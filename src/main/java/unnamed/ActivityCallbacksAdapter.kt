/*
 * Lets a lifecycle callback subclass handle only onActivityCreated, the one callback left
 * abstract, since every other callback is an empty final override.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityCallbacksAdapter : Application.ActivityLifecycleCallbacks {

    /**
     * Final, so subclasses cannot react to these later lifecycle events.
     */
    final override fun onActivityStarted(activity: Activity) {
    }

    final override fun onActivityResumed(activity: Activity) {
    }

    final override fun onActivityPaused(activity: Activity) {
    }

    final override fun onActivityStopped(activity: Activity) {
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    final override fun onActivityDestroyed(activity: Activity) {
    }
}
