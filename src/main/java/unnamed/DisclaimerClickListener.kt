/*
 * Forwards a disclaimer button click to the activity's presenter, together with the autofill data
 * parsed from the activity's intent and a flag chosen by the action number.
 */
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
        when (action) {
            // Action 0 passes true; every other action value passes false with the same arguments.
            0 -> {
                activity.presenter.handleResult(
                    activity,
                    AutofillUi.parse(activity.intent),
                    true
                )
            }
            else -> {
                activity.presenter.handleResult(
                    activity,
                    AutofillUi.parse(activity.intent),
                    false
                )
            }
        }
    }
}
