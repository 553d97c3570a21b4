/*
 * Passes two-argument callbacks from the main screen on to its OTP import view model, with kind
 * choosing the action. Kind 0 takes a scan type and a URI string and adds the OTP to the current
 * folder. Kinds 1 and 2 resolve a pending OTP conflict by saving a copy or by replacing. Any other
 * kind gives feedback and shows a short snackbar.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.dorrarex.passwordmanager.domain.data.dao.otp.ConflictAction
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.otp.ui.OtpImportFromGoogleDialogFragment
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType

/**
 * Two-argument callbacks of [MainScreenFragment], chosen by [kind].
 */
class MainScreenCallback1(val fragment: MainScreenFragment, val kind: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val type = first as ScanType
                val uri = second as String
                // The branch is chosen by ordinal, so reordering the ScanType constants changes
                // which branch runs; an ordinal above 1 does nothing.
                when (type.ordinal) {
                    0 -> fragment.otpImportViewModel.addOtpFromUri(fragment.getCurrentFolderId(), uri)
                    1 -> {
                        // Close the import dialog before handing the scanned data over.
                        val childFragmentManager = fragment.childFragmentManager
                        // The safe cast yields null when no fragment has that tag or it has
                        // another type, and the dismiss is then skipped.
                        val dialog: DialogFragment? =
                            childFragmentManager.findFragmentByTag("otp_import_google_dialog") as? OtpImportFromGoogleDialogFragment
                        dialog?.dismissAllowingStateLoss()
                        // The export goes through the same OTP import as a scanned code: the codes
                        // are named and put on the list.
                        fragment.otpImportViewModel.addOtpFromUri(fragment.getCurrentFolderId(), uri)
                    }
                    else -> {}
                }
            }
            // Both arguments are ignored in this branch and the next.
            1 -> fragment.otpImportViewModel.processPendingOtp(ConflictAction.SaveCopy)
            2 -> fragment.otpImportViewModel.processPendingOtp(ConflictAction.Replace)
            else -> {
                // requireContext and requireView throw IllegalStateException if the fragment is
                // detached or has no view.
                val context = fragment.requireContext()
                performFeedback(context)
                val view = fragment.requireView()
                Snackbar.make(view, 2132019201, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
