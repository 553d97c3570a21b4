/*
 * Handles the rename dialog's button clicks: it posts a fragment result under the key held in
 * visibility, then dismisses the dialog.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrarex.passwordmanager.gui.entry.LoginRenameDialog

class LoginRenameClickListener(
    @JvmField val dialog: LoginRenameDialog,
    @JvmField val visibility: String?,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 posts a null LoginRenameResult; any other kind posts the edit text's current
        // contents.
        when (kind) {
            0 -> {
                // visibility must be non-null here, or the !! throws NullPointerException before
                // any result is sent.
                val key = visibility!!
                dialog.setFragmentResult(key, bundleOf(Pair("LoginRenameResult", null)))
                dialog.dismiss()
            }
            else -> {
                val key = visibility!!
                val text = dialog.renameEditText.text.toString()
                dialog.setFragmentResult(key, bundleOf(Pair("LoginRenameResult", text)))
                dialog.dismiss()
            }
        }
    }
}
