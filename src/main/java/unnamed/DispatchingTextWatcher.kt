/*
 * Routes one TextWatcher class to many different input screens: the constructor's kind picks which
 * target type is assumed and which callback reacts. Kinds 0, 2–5, 11, 12, 14 and every unlisted
 * value act in afterTextChanged, while kinds 1, 6–10, 13 and 15 act in onTextChanged. The actions
 * mostly enable or disable a continue-style button from the text length and clear stale error
 * states. The target must be of the type its kind casts to, or the cast throws ClassCastException
 * on the first edit.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckCodeView
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpView
import com.dorrarex.passwordmanager.gui.controls.AbsAccountEditControl
import com.dorrarex.passwordmanager.gui.controls.BankCardEditControl
import com.dorrarex.passwordmanager.gui.controls.EnterCodeControl
import com.dorrarex.passwordmanager.gui.controls.WebAccountEditControl
import com.dorrarex.passwordmanager.gui.entry.LoginRenameDialog
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view.CryptoInfoCollisionStepView
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view.EnterPasswordStepView
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view.ForgotPasswordStepView
import com.dorrarex.passwordmanager.gui.wizard.region.ChooseRegionFragmentDialog
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.SecretCodeFragment
import com.dorrarex.uikit2.components.login.CaptchaView
import com.dorrarex.uikit2.components.login.SecretCodeView
import com.dorrarex.uikit2.components.login.SignInView
import com.dorrarex.uikit2.widget.input.ConditionalTextInputLayout

/**
 * Kind is a code that selects a branch, and target is the view or control that branch updates;
 * neither can be changed after construction.
 */
class DispatchingTextWatcher(
    val target: Any,
    val kind: Int
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Database failures while re-checking the account name are logged, not thrown, so
            // typing does not crash the editor.
            0 -> try {
                (target as AbsAccountEditControl).updateNameError(false)
            } catch (e: DbErrorException) {
                Log.e(ErrorLogger.TAG, "Failed to update account name error", e)
            }

            1 -> Unit
            2 -> (target as CaptchaView).let {
                // Enables continue at five or more characters, so four typed characters keep it
                // disabled and the fifth enables it.
                it.continueButton.isEnabled = editable!!.length >= 5
            }
            3 -> (target as CheckCodeView).let {
                // Only an exact length of six enables continue, so a seventh character disables it
                // again.
                it.continueButton.isEnabled = editable!!.length == 6
            }
            // Writes the enabled state only when it must change: empty text disables the button
            // and any text enables it.
            4 -> (target as CheckUcpView).let { view ->
                if (!view.checkButton.isEnabled && editable!!.length > 0) {
                    view.checkButton.isEnabled = true
                } else if (editable!!.length == 0 && view.checkButton.isEnabled) {
                    view.checkButton.isEnabled = false
                }
            }
            // Only ever hides the hint; clearing the text does not bring it back here.
            5 -> (target as ChooseRegionFragmentDialog).let {
                if (editable != null && editable.length > 0) {
                    it.hint.visibility = View.GONE
                }
            }
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> (target as LoginRenameDialog).let {
                // A null editable makes the safe-call length null, which is not 0, so the button
                // ends up enabled.
                it.rename.isEnabled = editable?.length != 0
            }
            12 -> (target as PasswordGeneratorDialog).applySettings()
            13 -> Unit
            14 -> (target as SecretCodeView).let {
                // Reaching codeLength enables continue and runs the completion callback if one is
                // set; for a code length of 4, the fourth digit triggers it.
                if (editable!!.length == it.codeLength) {
                    it.continueButton.isEnabled = true
                    it.inputCompleteRunnable?.run()
                } else {
                    // Emptying the field also clears the layout error and hides the clear icon;
                    // any other partial length only disables continue.
                    if (editable.length == 0) {
                        it.inputLayout.error = null
                        it.codeInput.setClearIconVisible(false)
                    }
                    it.continueButton.isEnabled = false
                }
            }
            15 -> Unit
            else -> try {
                (target as WebAccountEditControl).apply {
                    // Any kind without a listed branch, such as 16 or -1, ends here and treats
                    // target as a web account control, pushing each new text to its subject.
                    updateError(false)
                    textSubject.onNext(editable!!.toString())
                }
            } catch (e: IllegalStateException) {
                Log.e(ErrorLogger.TAG, "Failed to update web account text", e)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> Unit
            1 -> (target as BankCardEditControl).apply { validateName() }
            6 -> (target as ConditionalTextInputLayout).apply { updateConditions(s) }
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            7 -> (target as CryptoInfoCollisionStepView).apply {
                passwordLayout.isErrorEnabled = false
                passwordLayout.error = null
                continueButton.isEnabled = TextUtils.isEmpty(passwordField.text).not()
            }
            8 -> (target as EnterCodeControl).apply {
                // Acts only once the timeout has run out and the event reports an actual change,
                // meaning start, before and count are not all 0.
                if (timeoutLeft < 1 && (start != 0 || before != 0 || count != 0)) {
                    if (passwordInput.isEnabled) {
                        openButton.isEnabled = TextUtils.isEmpty(
                            passwordInput.text.toString()
                        ).not()
                        passwordInputLayout.isErrorEnabled = false
                    }
                }
            }
            9 -> (target as EnterPasswordStepView).apply {
                passwordLayout.isErrorEnabled = false
                passwordLayout.error = null
                continueButton.isEnabled = TextUtils.isEmpty(passwordField.text).not()
            }
            10 -> (target as ForgotPasswordStepView).apply {
                passwordLayout.isErrorEnabled = false
                passwordLayout.error = null
                continueButton.isEnabled = TextUtils.isEmpty(passwordField.text).not()
            }

            // The stored code is cleared on every change before the check button is re-evaluated
            // from the code now entered.
            13 -> (target as SecretCodeFragment).apply {
                clearCode()
                secretCodeView.setCheckCodeButtonEnabled(
                    TextUtils.isEmpty(secretCodeView.enteredCode).not()
                )
            }
            11 -> Unit
            12 -> Unit
            15 -> (target as SignInView).apply {
                passwordInputLayout.isErrorEnabled = false
                passwordInputLayout.error = null
                // The login button simply mirrors the view's own validity check after the password
                // error is cleared.
                loginButton.isEnabled = isInputValid
            }
            14 -> Unit
            else -> Unit
        }
    }
}
