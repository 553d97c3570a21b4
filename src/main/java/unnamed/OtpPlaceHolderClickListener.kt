/*
 * Handles clicks on the OTP placeholder by opening a dialog in the owning MainScreenFragment's
 * child fragment manager, chosen by the action code fixed at construction. Each branch casts
 * actions to MainScreenOtpPlaceHolderActions and its owner to MainScreenFragment, so any other
 * implementation throws ClassCastException when clicked.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.otp.ui.OtpCreateBottomSheet
import com.dorrarex.passwordmanager.otp.ui.OtpHowItWorksDialogFragment
import com.dorrarex.passwordmanager.otp.ui.OtpImportFromGoogleDialogFragment

// action 0 (more) opens the code create sheet with its import sources, 1 (how it works) its help
// sheet, any other (import) shows the Google import dialog
class OtpPlaceHolderClickListener(
    private val actions: OtpPlaceHolderActions,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                OtpCreateBottomSheet().show(((actions as MainScreenOtpPlaceHolderActions).owner as MainScreenFragment)
                    .childFragmentManager, "CreateMenuDialogFragment")
            }
            1 -> {
                val childFragmentManager =
                    ((actions as MainScreenOtpPlaceHolderActions).owner as MainScreenFragment).childFragmentManager
                OtpHowItWorksDialogFragment().show(childFragmentManager, "OtpHowItWorksDialogFragment")
            }
            else -> {
                with(((actions as MainScreenOtpPlaceHolderActions).owner as MainScreenFragment).childFragmentManager) {
                    // An import dialog already registered under the tag is dismissed before a new
                    // one is shown under the same tag, so repeated clicks replace it rather than
                    // stack another.
                    val existingGoogleDialog = findFragmentByTag("otp_import_google_dialog")
                            as? OtpImportFromGoogleDialogFragment
                    existingGoogleDialog?.dismissAllowingStateLoss()

                    OtpImportFromGoogleDialogFragment().show(this, "otp_import_google_dialog")
                }
            }
        }
    }
}
