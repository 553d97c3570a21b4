package unnamed

import android.view.View
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.otp.ui.OtpImportFromGoogleDialogFragment

// action 0 opens the import source choice, 1 clears the dialogs, any other shows the Google import dialog
class OtpPlaceHolderClickListener(
    private val actions: OtpPlaceHolderActions,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Each branch assumes actions is a MainScreenOtpPlaceHolderActions owned by a
            // MainScreenFragment. Anything else throws ClassCastException.
            0 -> {
                ((actions as MainScreenOtpPlaceHolderActions).owner as MainScreenFragment)
                    .getViewModel().handle(OtpImportAction.SOURCE)
            }
            1 -> {
                val childFragmentManager =
                    ((actions as MainScreenOtpPlaceHolderActions).owner as MainScreenFragment).childFragmentManager
                childFragmentManager.clearDialogs()
            }
            else -> {
                with(((actions as MainScreenOtpPlaceHolderActions).owner as MainScreenFragment).childFragmentManager) {
                    // Dismisses any Google import dialog already shown first, so only one exists
                    // under this tag. Dismissing with state loss allowed avoids an exception after
                    // the state is saved.
                    val existingGoogleDialog = findFragmentByTag("otp_import_google_dialog")
                            as? OtpImportFromGoogleDialogFragment
                    existingGoogleDialog?.dismissAllowingStateLoss()

                    OtpImportFromGoogleDialogFragment().show(this, "otp_import_google_dialog")
                }
            }
        }
    }
}
