/*
 * Sends each newly created FragmentActivity into a channel and ignores other activity types.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.SendChannel

class FragmentLifecycleCallbacks(val fragmentWatcher: SendChannel<FragmentActivity>) : ActivityCallbacksAdapter() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // trySend never suspends. If the channel is full or closed, this activity is not
            // delivered.
            fragmentWatcher.trySend(activity)
        }
    }
}
