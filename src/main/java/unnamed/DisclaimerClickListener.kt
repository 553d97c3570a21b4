package unnamed

import android.view.View
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.disclaimer.DisclaimerActivity

/**
 * Listener for click on buttons of DisclaimerActivity
 */
class DisclaimerClickListener(
    val activity: DisclaimerActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 passes true to handleResult, and any other action passes false. Both read their
        // data from the activity's launch intent.
        when (action) {
            0 -> {
                activity.viewModel.handleResult(
                    activity,
                    MainDemoActivity2.fromIntent(activity.intent),
                    true
                )
            }
            else -> {
                activity.viewModel.handleResult(
                    activity,
                    MainDemoActivity2.fromIntent(activity.intent),
                    false
                )
            }
        }
    }
}
