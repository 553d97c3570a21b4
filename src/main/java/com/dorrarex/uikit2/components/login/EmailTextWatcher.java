/*
 * On every edit of the sign-in email field, clears all error messages on the form, moves the form
 * to StateFull once the email first matches the address pattern, and re-evaluates whether the
 * login button is enabled.
 */
package com.dorrarex.uikit2.components.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

public final class EmailTextWatcher implements TextWatcher {
    public final SignInView signInView;
    public EmailTextWatcher(SignInView signInView) {
        this.signInView = signInView;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SignInView signInView = this.signInView;
        signInView.emailInputLayout.setErrorEnabled(false);
        signInView.emailInputLayout.setError(null);
        signInView.passwordInputLayout.setErrorEnabled(false);
        signInView.passwordInputLayout.setError(null);
        signInView.titleErrorView.setVisibility(View.GONE);
        // The switch is one-way, since nothing here returns the form to StateInitial, so a later
        // edit that breaks the address keeps the password field visible.
        if (signInView.inputState != SignInView.InputState.StateFull) {
            String email = signInView.getEmail();
            if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                signInView.emailInputLayout.setErrorEnabled(false);
                signInView.emailInputLayout.setError(null);
                SignInView.setInputState(signInView, SignInView.InputState.StateFull);
            }
        }
        // Runs after any state change so the button reflects both fields; for example, a valid
        // email with an empty password still leaves it disabled.
        signInView.loginButton.setEnabled(signInView.isInputValid());
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
