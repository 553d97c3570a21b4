/*
 * Turns SignInView into an account registration form and implements SignUpListener. The
 * constructor gives the login and password fields the roboto_regular font and styles the password
 * field. It also moves the legal disclaimer to the bottom and places forgot-password under the
 * password input. Several overrides switch off SignInView features: setRegion ignores its
 * argument, setCreateAccountButtonEnabled hides the create-account button whatever it is passed,
 * and the back button is reported hidden. setError shows only the two credential-type results,
 * both on the login field.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.core.content.res.ResourcesCompat;

import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.uikit2.components.login.SignInView;

import unnamed.InputFieldStyler;
import unnamed.LinkAcceptor;
import unnamed.LinkTextBinder;
import unnamed.SignUpListener;

public class RegisterAccountView extends SignInView
        implements SignUpListener {

    public RegisterAccountView(@NonNull Context context) {
        this(context, null);
    }

    public RegisterAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TextView loginTV = findViewById(R.id.login);
        final TextView passwordTV = findViewById(R.id.password);

        // One font object is loaded and shared by both fields, so they always render alike.
        final Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_regular);
        loginTV.setTypeface(typeface);
        passwordTV.setTypeface(typeface);

        InputFieldStyler.apply(passwordTV);
        // The top disclaimer is hidden and the bottom one shown; setAgreementLinkListener later
        // fills that bottom view with its linked text.
        setIsShowLegalDeclaimer(false);
        setIsShowLegalDeclaimerBottom(true);
        setForgotPasswordPosition(ForgotButtonPositionVariant.UnderPasswordInputField);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        TextView textView = findViewById(R.id.text_wizard_register_account_title);
        textView.setText(resId);
    }

    @Override
    public void setAgreementLinkListener(@NonNull LinkAcceptor linkAcceptor) {
        String pmAgreement = getContext().getString(R.string.ucp_pm_chooseaccountfragment_eula_agreement);
        // The EULA string is inserted as the format argument of the register agreement string
        // before the HTML is parsed, so the bottom disclaimer shows one combined text.
        Spanned textToLink = Html.fromHtml(getContext().getString(R.string.ucp_pm_chooseaccountfragment_register_agreement, pmAgreement));
        LinkTextBinder.bind(getLegalDeclaimerBottom(), textToLink, linkAcceptor);
    }

    @Override
    public void setRegion(String region) {
        // do nothing
    }

    @Override
    public void setCreateAccountButtonEnabled(boolean isEnabled) {
        // isEnabled is ignored: the button is hidden on every call, for true and false alike.
        findViewById(R.id.create_new_account).setVisibility(View.GONE);
    }

    public void setLoginImportanceForAutofill(int important) {
        // setImportantForAutofill exists only from API 26, so on older devices the request is
        // silently dropped.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        View loginView = findViewById(R.id.login);
        // If the layout has no login view, the call does nothing instead of throwing.
        if (loginView != null) {
            loginView.setImportantForAutofill(important);
        }
    }

    public void setPasswordImportanceForAutofill(int important) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        View passwordView = findViewById(R.id.password);
        // If the layout has no password view, the call does nothing instead of throwing.
        if (passwordView != null) {
            passwordView.setImportantForAutofill(important);
        }
    }

    @Override
    @UiThread
    public void setError(UcpRegistrationResult result) {
        // BadCredentials and InvalidPeerCertificate both clear earlier errors and then show the
        // same bad-credentials message on the login field; any other result returns without
        // touching the errors already shown.
        switch (result) {
            case BadCredentials:
            case InvalidPeerCertificate:
                resetErrors();
                loginInputLayout.setErrorEnabled(true);
                loginInputLayout.setError(loginInputLayout.getContext().getString(com.dorrarex.strings.R.string.uikit2_ucp_error_bad_credentials));
                break;
            default:
                break;
        }
    }

    @Override
    public final void setLoading(boolean visible) {
        super.setLoading(visible);
    }

    /**
     * @return false to hide the back button
     */
    @Override
    public final boolean isBackButtonVisible() {
        return false;
    }

    @Override
    public void setSkipButtonVisible(boolean needed) {
        // The button text is set on every call, even when the button is being hidden.
        skipButton.setVisibility(needed ? View.VISIBLE : View.GONE);
        setupToolbarRightButtonText(R.string.kdi_skip);
    }
}
