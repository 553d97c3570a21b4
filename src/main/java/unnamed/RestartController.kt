package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Restarts the app (SwitchingProvider2 kind 17 builds it over the AppContextHolder): the app's
 * launch screen is started in a new, cleared task and the process then ends through the exit
 * callback (MultiCallback5, which waits 100 ms and calls System.exit(0)).
 */
class RestartController(@JvmField val delegate: AppContextHolder) {
    fun restart(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
        activity.finish()
        MultiCallback5(this, 0).call()
    }
}
