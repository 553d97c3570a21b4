package unnamed

import android.widget.Toast
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.RecentMediatorActivity

/**
 * The mediator screen's steps, as DisclaimerActions has them for the disclaimer: kind 0 returns the
 * chosen item once the app is ready, 1 reports a fill failure when the app is unavailable, any
 * other kind supplies the application context.
 */
class RecentMediatorAction(val activity: RecentMediatorActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                RecentMediatorActivity.handleResult(activity)
                Unit
            }
            1 -> {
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
