package unnamed

import android.view.KeyEvent
import android.widget.TextView
import com.dorrarex.uikit2.components.login.SignUpView

/**
 * The sign-up form's email field action (next/done): as when the field loses focus, its
 * validation is switched on and the form state follows the email; the platform then moves on.
 */
class SignUpEditorActionListener(private val signUpView: SignUpView) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        signUpView.emailValidationEnabled = true
        signUpView.updateEmailState(true)
        return false
    }
}
