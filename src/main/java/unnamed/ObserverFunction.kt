package unnamed

import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.R

/**
 * A LiveData observer's function (FunctionObserver's kind 2). Kind 20 is the settings screen's
 * marketing agreement prompt (the AnalyticsSetting presenter of kind 2: the activity and the
 * ActivationViewModel): true from the view model's results shows the consent dialog, whose
 * buttons store the answer (DialogClickListener6); false, posted once answered, shows nothing.
 */
class ObserverFunction(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            20 -> {
                val presenter = target as AnalyticsSetting
                if (value == true) {
                    val activity = presenter.primary as FragmentActivity
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.marketing_agreement_title)
                        .setMessage(R.string.marketing_agreement_description)
                        .setPositiveButton(R.string.agreement_accept_btn_text, DialogClickListener6(presenter, 0))
                        .setNegativeButton(R.string.agreement_decline_now_btn_text, DialogClickListener6(presenter, 1))
                        .show()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
