/*
 * Validates the sign-in email field when it loses focus and reapplies the initial form layout on
 * its first focus gain, reading and writing SignInView state directly.
 */
package com.dorrarex.uikit2.components.login;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.dorrarex.strings.R;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    /**
     * Set on the first focus gain and never cleared here, so only that first gain runs the gain
     * branch, and every later loss runs the email check.
     */
    public boolean hasFocus;
    public final SignInView signInView;

    public EmailFocusListener(SignInView signInView) {
        this.signInView = signInView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SignInView signInView = this.signInView;
        if (z && !this.hasFocus) {
            this.hasFocus = true;
            // Once the form is in StateFull, gaining focus leaves the layout alone.
            if (signInView.inputState != SignInView.InputState.StateInitial) {
                return;
            }
            if (TextUtils.isEmpty(signInView.getPassword())) {
                SignInView.setInputState(signInView, SignInView.InputState.StateInitial);
            }
        } else if (!z && this.hasFocus) {
            // An empty field gets the empty-email message, and a non-empty one that fails
            // Patterns.EMAIL_ADDRESS gets the format message; a matching address returns without
            // touching the error.
            if (TextUtils.isEmpty(signInView.getEmail())) {
                signInView.setEmailError(R.string.uikit2_signin_error_email_is_empty);
                return;
            }
            String email = signInView.getEmail();
            if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                return;
            }
            signInView.setEmailError(R.string.uikit2_signin_error_invalid_email_format);
        }
    }
}
