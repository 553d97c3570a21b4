package unnamed

import android.widget.Toast
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity

/**
 * The show-all screen's app-init steps, as RecentMediatorAction and DisclaimerActions have them for
 * their screens (ShowAllActivity subscribes with kind 0 and keeps kind 1 as its release callback):
 * kind 0 reports a fill failure when the app is unavailable, any other kind supplies the
 * application context.
 */
class ShowAllAction(val activity: ShowAllActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.finish()
                Toast.makeText(
                    activity.applicationContext,
                    activity.applicationContext.getString(R.string.faf_fill_failure),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> activity.applicationContext
        }
    }
}
