/*
 * Runs one of two UI actions on a login edit control, picked by kind. Kind 0 focuses the control's
 * login field and asks the input method manager to show the soft keyboard. Any other kind opens a
 * rename dialog on the fragment activity found from the control's context. A non-zero kind needs
 * the control's tag to be non-null, because the tag is read with a non-null assertion.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl
import com.dorrarex.passwordmanager.gui.entry.LoginRenameDialog

class LoginEditRunnable(
    val control: LoginEditControl,
    val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Focus the login field and show the soft keyboard for it
                val loginEdit = control.loginEdit
                loginEdit.run {
                    requestFocus()
                    (control.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager)
                        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            else -> {
                // Open the rename dialog; placeholder titles are not passed as start text
                val activity = findFragmentActivity(
                    control.context
                )

                var title: String? = control.titleView.text.toString()
                // contentEquals compares characters, so only a title that exactly matches one of
                // the two placeholder strings takes the null branch.
                if (control.context.getString(R.string.tip_untitled_dialog_title).contentEquals(title)
                    || control.context.getString(R.string.dirname_untitled).contentEquals(title)
                ) {
                    title = null
                } else {
                    title = control.titleView.text.toString()
                }

                // When no fragment activity is found for the context, no dialog is shown and the
                // kind ends silently.
                if (activity != null) {
                    val controlTag = control.tag!!.toString()
                    LoginRenameDialog().apply {
                        // The tag gives each control its own request key, for example a tag of 7
                        // gives LoginRenameRequest_7.
                        val request = "LoginRenameRequest_" + controlTag
                        arguments = bundleOf(
                            "LoginRenameRequest" to request,
                            "StartText" to title
                        )
                    }.show(activity.supportFragmentManager, "Rename")
                }
            }
        }
    }
}
