/*
 * Forwards activity lifecycle callbacks to one of two targets chosen by kind. With kind 0 the
 * target is a NetworkStateMonitor: only resume and stop refresh its state, and every other
 * callback returns. Any other kind casts the target to zzfb and passes it one task per callback.
 * Create and save-state send a LifecycleTask. Start, resume, pause, stop and destroy send an
 * ActivityTask with codes 0, 1, 2, 3 and 4. Save-state then waits for a result bundle and merges
 * it into outState.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.internal.measurement.zzco
import com.google.android.gms.internal.measurement.zzfb

public class LifecycleCallbacks(private val target: Any, private val kind: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> return
            else -> {
                ((target as zzfb).zzM(LifecycleTask(this, savedInstanceState, activity)))
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> return
            else -> {
                ((target as zzfb).zzM(ActivityTask(this, activity, 4)))
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0 -> return
            else -> {
                ((target as zzfb).zzM(ActivityTask(this, activity, 2)))
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> (target as NetworkStateMonitor).refreshState()
            else -> {
                ((target as zzfb).zzM(ActivityTask(this, activity, 1)))
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            0 -> return
            else -> {
                val resultReceiver = zzco()
                ((target as zzfb).zzM(LifecycleTask(this, activity, resultReceiver)))
                // A null result leaves outState untouched, so nothing is added when no bundle
                // comes back.
                val savedState = resultReceiver.zze(50L)
                if (savedState != null) {
                    outState.putAll(savedState)
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> return
            else -> {
                ((target as zzfb).zzM(ActivityTask(this, activity, 0)))
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> (target as NetworkStateMonitor).refreshState()
            else -> {
                ((target as zzfb).zzM(ActivityTask(this, activity, 3)))
            }
        }
    }

}
