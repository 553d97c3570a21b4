/*
 * Handles a tap on the autofill update prompt: type 0 logs the accept event and passes true to
 * handleSavePayload, and any other type logs the cancel event and passes false; both parse the
 * activity's intent.
 */
package unnamed

import android.view.View

import com.dorrarex.passwordmanager.autofill.impl.internal.ui.update.UpdatePromptActivity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

internal class UpdatePromptClickListener(
    private val activity: UpdatePromptActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                Analytics.logEvents(FirebaseAppEvents.android_autofill_update_pass_ok)
                activity.viewModel.handleSavePayload(activity, AutofillUi.parse(activity.intent), true)
            }
            else -> {
                Analytics.logEvents(FirebaseAppEvents.android_autofill_update_pass_cancel)
                activity.viewModel.handleSavePayload(activity, AutofillUi.parse(activity.intent), false)
            }
        }
    }
}
