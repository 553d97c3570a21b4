/*
 * Handles clicks in the passkey What's New dialog: index 0 opens the how-it-works dialog, flagged
 * as opened from What's New, and then dismisses this dialog; any other index only dismisses it.
 */
package unnamed

import android.view.View

import androidx.core.os.bundleOf

import com.dorrarex.passwordmanager.passkey.ui.PasskeyHowItWorksDialogFragment
import com.dorrarex.passwordmanager.passkey.ui.PasskeyWhatsNewDialogFragment

class WhatsNewClickListener(val fragment: PasskeyWhatsNewDialogFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // The new dialog is shown through the parent manager, so dismissing this fragment
                // does not remove it.
                val parentFragmentManager = fragment.parentFragmentManager
                val howItWorksDialog = PasskeyHowItWorksDialogFragment()
                howItWorksDialog.arguments = bundleOf("fromWhatsNew" to true)
                howItWorksDialog.show(parentFragmentManager, "PasskeyHowItWorksDialog")
                fragment.dismissSafely()
            }
            else -> fragment.dismissSafely()
        }
    }
}
