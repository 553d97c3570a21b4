/*
 * Click handler for a LoginOptionsBottomDialog option. It sets a fragment result under requestKey,
 * with LoginOptionsResult 1 for option 0 and 2 for any other option, then dismisses the dialog.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrarex.passwordmanager.gui.entry.LoginOptionsBottomDialog

class LoginOptionClickListener(
    val dialog: LoginOptionsBottomDialog,
    val requestKey: String?,
    val option: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val resultBundle = when (option) {
            0 -> bundleOf("LoginOptionsResult" to 1)
            else -> bundleOf("LoginOptionsResult" to 2)
        }
        // requestKey must be non-null at click time, or !! throws before the dialog is dismissed.
        dialog.setFragmentResult(requestKey!!, resultBundle)
        dialog.dismiss()
    }
}
