/*
 * Focus listener whose kind selects the reaction on the shared sign-up view. Kind 0 selects the
 * email text and enables email validation. Every other kind calls updateEmailState(false),
 * whatever the focus state.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorrarex.uikit2.components.login.SignUpView;

public final class SignUpFocusListener implements View.OnFocusChangeListener {
    public final SignUpView signUpView;
    public final int kind;

    public SignUpFocusListener(SignUpView signUpView, int i) {
        this.kind = i;
        this.signUpView = signUpView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                // repeatPasswordEnabled acts as a one-time latch: only the first focus gain while
                // it is false selects the email text, and a null field is skipped.
                if (hasFocus && !signUpView.repeatPasswordEnabled) {
                    signUpView.repeatPasswordEnabled = true;
                    EditText emailText = signUpView.getEmailEditText();
                    if (emailText != null) {
                        emailText.selectAll();
                    }
                }

                // Losing focus turns email validation on, so validation starts only after focus
                // has left once.
                if (!hasFocus) {
                    signUpView.emailValidationEnabled = true;
                }
                break;
            case 1: {
                signUpView.updateEmailState(false);
                break;
            }
            default: {
                signUpView.updateEmailState(false);
                break;
            }
        }
    }
}
