/*
 * Reacts to text changes in one SignUpView field, chosen by kind. A kind of 0 refreshes the email
 * state and 1 re-checks that the passwords match. Any other value first clears the password
 * layout's error and then re-checks the match. Only onTextChanged does any work.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.dorrarex.uikit2.components.login.SignUpView

class SignUpTextWatcher(
    val view: SignUpView,
    val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> view.updateEmailState(true)
            1 -> SignUpView.checkPasswordMatch(view)
            else -> {
                // The error is disabled and then cleared before the match check runs; both steps
                // are skipped when passwordInputLayout is null.
                view.passwordInputLayout?.let {
                    it.isErrorEnabled = false
                }
                view.passwordInputLayout?.let {
                    it.setError(null)
                }
                SignUpView.checkPasswordMatch(view)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
