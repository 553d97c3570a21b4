/*
 * Handles clicks for a DelayedRegPromoFragment. Mode 0 closes the host activity with a custom
 * transition. Other modes first start ConnectCloudActivity with the promo's name as EXTRA_SOURCE,
 * then close the same way.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.promo.DelayedRegPromo
import com.dorrarex.passwordmanager.promo.ui.delayedReg.DelayedRegPromoFragment

class PromoClickListener(val fragment: DelayedRegPromoFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // touching the lazy view model creates it
                fragment.viewModel
                fragment.activity?.finish()

                (fragment.activity as? Activity)?.also {
                    // Called right after finish() so the two animation resources apply to this
                    // activity's exit.
                    it.overridePendingTransition(
                        2130772021,
                        2130772024,
                    )
                }
            }

            else -> {
                fragment.viewModel
                // With no attached activity, no intent is built, and the finish and transition
                // calls below are skipped too.
                fragment.activity?.let { context ->
                    val promo: DelayedRegPromo = fragment.type.toCommonType()
                    val intent = ConnectCloudActivity.createIntent(context)
                    intent.putExtra(
                        "EXTRA_SOURCE",
                        promo.name,
                    )
                    context.startActivity(intent)
                }

                fragment.activity?.finish()

                (fragment.activity as? Activity)?.also {
                    it.overridePendingTransition(
                        2130772021,
                        2130772024,
                    )
                }
            }
        }
    }
}
