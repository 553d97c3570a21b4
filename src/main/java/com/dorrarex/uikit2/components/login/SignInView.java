/*
 * Shows a sign-in form: an autocomplete email field, a password field and login button that appear
 * in a second stage, plus sign-up, skip, forgot-password, QR and SSO controls and optional legal
 * and agreement texts. The constructor inflates the layout, looks up every child, reads four
 * optional text resources from styled attributes, and wires up EmailTextWatcher and
 * EmailFocusListener, which read and change this view's public fields. inputState changes only
 * through setInputState, which the watcher calls once the email is valid. Callers attach click
 * listeners through the setters, and setInProgress hides secondary content on phones while work
 * runs.
 */
package com.dorrarex.uikit2.components.login;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.transition.TransitionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.uikit2.R;

import unnamed.AppUtilsKt;
import unnamed.AuthHelper;
import unnamed.ViewAccessibility;
import unnamed.DispatchingTextWatcher;
import unnamed.LinkSpanFactory;
import kotlin.Unit;
import unnamed.WarningLogger;

public class SignInView extends BaseAuthorizationViewGroup {
    /**
     * Inflated by the constructor through getLayout(); an overriding getLayout must return a
     * layout containing every id looked up below, or later calls on the missing views throw.
     */
    public static final int LAYOUT_ID = R.layout.layout_wizard_register_account;

    /**
     * Receives the text of a tapped agreement link; it must be set through setSpannableListener
     * before any tap, because the link callback calls it without a null check.
     */
    public WarningLogger spannableListener;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordInputLayout;
    public final AppCompatAutoCompleteTextView emailInput;
    public final TextInputLayout emailInputLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button loginButton;
    public final Button signUpButton;
    public final Button forgotPasswordUpperButton;
    public final Button forgotPasswordUnderPasswordButton;
    public final Button skipButton;
    /**
     * Starts at StateInitial and is changed only by setInputState, which stores the new value
     * after applying the matching visibility.
     */
    public InputState inputState = InputState.StateInitial;
    /**
     * The two legal-text flags are kept so that setInProgress(false) restores each text only if it
     * is meant to be shown.
     */
    public boolean showLegalDeclaimer;
    public boolean showLegalDeclaimerBottom;
    public final TextView legalDeclaimerView;
    public final TextView legalDeclaimerBottomView;
    public final TextView agreementLinkView;
    public final TextView titleErrorView;
    public final View buttonsMargin1;
    public final View buttonsMargin2;
    public final ImageButton qrButton;
    public final TextView ssoRedirectButton;
    /**
     * True only when both agreement resources were supplied; setInProgress uses it to decide
     * whether the link may reappear.
     */
    public final boolean hasAgreementLink;

    public SignInView(@NonNull Context context) {
        this(context, null);
    }

    public SignInView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EmailTextWatcher emailTextWatcher = new EmailTextWatcher(this);
        DispatchingTextWatcher passwordTextWatcher = new DispatchingTextWatcher(this, 15);
        applyPrimaryWebBackground();
        // Must come before the findViewById calls below, which all search the inflated content.
        inflateContent(getLayout());
        emailInputLayout = (TextInputLayout) findViewById(R.id.input_layout_wizard_register_account_email);
        passwordInputLayout = (TextInputLayout) findViewById(R.id.input_layout_wizard_register_account_password);
        passwordInput = (TextInputEditText) findViewById(R.id.input_wizard_register_account_password);
        emailInput = (AppCompatAutoCompleteTextView) findViewById(R.id.input_wizard_register_account_email);
        titleView = (TextView) findViewById(R.id.text_wizard_register_account_title);
        subtitleView = (TextView) findViewById(R.id.text_wizard_register_account_subtitle);
        loginButton = (Button) findViewById(R.id.button_wizard_register_account_sigin);
        signUpButton = (Button) findViewById(R.id.button_wizard_register_account_goto_signup);
        forgotPasswordUpperButton = (Button) findViewById(R.id.button_wizard_register_account_restore_password_v1);
        forgotPasswordUnderPasswordButton = (Button) findViewById(R.id.button_wizard_register_account_restore_password_v2);
        legalDeclaimerView = (TextView) findViewById(R.id.text_wizard_register_account_legal_declaimer);
        legalDeclaimerBottomView = (TextView) findViewById(R.id.text_wizard_register_account_agreement_bottom);
        agreementLinkView = (TextView) findViewById(R.id.text_agreement_link);
        titleErrorView = (TextView) findViewById(R.id.text_wizard_register_account_title_error);
        buttonsMargin1 = findViewById(R.id.layout_wizard_buttons_margin_1);
        buttonsMargin2 = findViewById(R.id.layout_wizard_buttons_margin_2);
        qrButton = (ImageButton) findViewById(R.id.qr_scan_button);
        ssoRedirectButton = (TextView) findViewById(R.id.sso_redirect_btn);

        titleView.setText(AppUtilsKt.getString(com.dorrarex.strings.R.string.uikit2_custom_signin_my_kaspersky, getContext()));
        subtitleView.setText(AppUtilsKt.getString(com.dorrarex.strings.R.string.uikit2_custom_signin_register_account_text, getContext()));

        // A tablet in portrait uses the toolbar's right button as the skip button, and every other
        // case uses the layout's own button; both get the same label further down.
        boolean isTablet = screenConfig.isTablet();
        boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        if (isTablet && isPortrait) {
            skipButton = getToolbarRightButton();
        } else {
            skipButton = (Button) findViewById(R.id.button_skip);
        }

        int subtitleTextId = com.dorrarex.strings.R.string.uikit2_custom_signin_register_account_text; //Default value
        int titleErrorTextId = com.dorrarex.strings.R.string.uikit2_custom_signin_error_session_expired; //Default value
        // -1 marks an agreement attribute as absent, and the link is built only when both are
        // present.
        int agreementLinkTextId = -1; //Default value
        int agreementLinkTextItemsId = -1; //Default value

        // Theme attributes override the defaults above; recycling in finally returns the
        // TypedArray even if a lookup throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SignInView, defStyleAttr, 0);
        try {
            subtitleTextId = typedArray.getResourceId(R.styleable.SignInView_subtitle_text, subtitleTextId);
            titleErrorTextId = typedArray.getResourceId(R.styleable.SignInView_title_text_error, titleErrorTextId);
            agreementLinkTextId = typedArray.getResourceId(R.styleable.SignInView_agreement_link_text, agreementLinkTextId);
            agreementLinkTextItemsId = typedArray.getResourceId(R.styleable.SignInView_agreement_link_text_items, agreementLinkTextItemsId);
        } finally {
            typedArray.recycle();
        }

        // Replaces the subtitle set earlier with the themed text, or with the same default when
        // the attribute is missing.
        setupSubtitle(subtitleTextId);

        titleErrorView.setText(AppUtilsKt.getString(titleErrorTextId, getContext()));

        // Both fields are empty at this point, so the button starts disabled; EmailTextWatcher
        // updates it on each later email edit.
        loginButton.setEnabled(isInputValid());
        emailInput.addTextChangedListener(emailTextWatcher);
        emailInput.setOnFocusChangeListener(new EmailFocusListener(this));

        // Gives the password field the email field's typeface so that both inputs look alike.
        passwordInput.setTypeface(emailInput.getTypeface());
        passwordInput.addTextChangedListener(passwordTextWatcher);

        String title = context.getString(com.dorrarex.strings.R.string.uikit2_custom_signin_my_kaspersky);
        // Replaces the plain title set near the top with a styled version of the same string.
        titleView.setText(AppUtilsKt.styleText(context.getResources(), title));
        setBackButtonVisible(false);

        skipButton.setText(getContext().getString(com.dorrarex.strings.R.string.uikit2_button_wizard_skip));

        // If either resource is missing, the link is hidden entirely.
        if (agreementLinkTextId == -1 || agreementLinkTextItemsId == -1) {
            agreementLinkView.setVisibility(GONE);
            hasAgreementLink = false;
        } else {
            // A tapped link's text goes to the spannable listener (as SignUpView does).
            SpannableString linkText = (SpannableString) LinkSpanFactory.createLinkText(getContext(),
                    agreementLinkTextId, agreementLinkTextItemsId,
                    domain -> {
                        spannableListener.logWarning(domain);
                        return Unit.INSTANCE;
                    });
            hasAgreementLink = true;
            agreementLinkView.setText(linkText);
            agreementLinkView.setMovementMethod(LinkMovementMethod.getInstance());
            agreementLinkView.setVisibility(VISIBLE);
            // Excludes this view from instance-state saving and restoring, so it always shows the
            // link text built here.
            agreementLinkView.setSaveEnabled(false);
        }
    }

    public int getLayout() {
        return LAYOUT_ID;
    }

    public void setOnLoginClickListener(@NonNull OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(loginButton, listener);
    }

    public void setOnSignUpClickListener(@NonNull OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(signUpButton, listener);
    }

    public void setOnSkipClickListener(@NonNull OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(skipButton, listener);
    }

    /**
     * Both buttons share one listener, and setForgotPasswordPosition decides which of them is
     * visible.
     */
    public void setOnForgotPasswordClickListener(@NonNull OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(forgotPasswordUpperButton, listener);
        ViewAccessibility.setClickListenerWrapped(forgotPasswordUnderPasswordButton, listener);
    }

    @AnyThread
    public TextView getSsoLinkView() {
        return this.ssoRedirectButton;
    }

    public void setOnQrButtonClickListener(@NonNull OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(qrButton, listener);
    }

    /**
     * Returns an empty string rather than null when the field is absent, so callers can pass the
     * result straight to TextUtils and the pattern checks.
     */
    @NonNull
    public String getEmail() {
        String email = "";
        if (emailInput == null) {
            return email;
        }
        return emailInput.getText().toString();
    }

    /**
     * setText fires EmailTextWatcher, so a valid address set here also clears the errors and can
     * move the form to StateFull.
     */
    public void setEmail(@NonNull String email) {
        emailInput.setText(email);
    }

    /**
     * The error stays until the next email edit, when EmailTextWatcher clears it.
     */
    public void setEmailError(@StringRes int text) {
        emailInputLayout.setErrorEnabled(true);
        String errorText = AppUtilsKt.getString(text, this.getContext());
        emailInputLayout.setError(errorText);
    }

    public void setSpannableListener(WarningLogger spannableListener) {
        this.spannableListener = spannableListener;
    }

    /**
     * Also records the flag, which setInProgress reads when it restores visibility.
     */
    @UiThread
    public void setIsShowLegalDeclaimer(boolean isShow) {
        showLegalDeclaimer = isShow;

        legalDeclaimerView.setVisibility(isShow ? VISIBLE : GONE);
    }

    @UiThread
    public void setIsShowLegalDeclaimerBottom(boolean isShow) {
        showLegalDeclaimerBottom = isShow;

        legalDeclaimerBottomView.setVisibility(isShow ? VISIBLE : GONE);
    }

    @AnyThread
    public TextView getLegalDeclaimer() {
        return legalDeclaimerView;
    }

    @AnyThread
    public TextView getLegalDeclaimerBottom() {
        return legalDeclaimerBottomView;
    }

    public void setPassword(@NonNull String password) {
        passwordInput.setText(password);
    }

    @NonNull
    public String getPassword() {
        String password = "";
        if(passwordInput == null) {
            return password;
        }

        return passwordInput.getText().toString();
    }

    /**
     * Example: with a 48 px wide icon, the text gets 48 px of drawable padding plus the 48 px
     * placeholder at its end, so it stops 96 px short of the field's end. qrButton must have a
     * drawable, because its intrinsic size is read.
     */
    public void setQrButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            qrButton.setVisibility(VISIBLE);
            // Transparent placeholder keeps the email text clear of the QR button
            Drawable placeholder = new ColorDrawable();
            placeholder.setBounds(0, 0, qrButton.getDrawable().getIntrinsicWidth(), qrButton.getDrawable().getIntrinsicHeight());
            emailInput.setCompoundDrawables(null, null, placeholder, null);
            int intrinsicWidth = qrButton.getDrawable().getIntrinsicWidth();
            emailInput.setCompoundDrawablePadding(intrinsicWidth);
            return;
        }
        // Removing the placeholder lets the text use the full width again.
        qrButton.setVisibility(GONE);
        emailInput.setCompoundDrawables(null, null, null, null);
    }

    public void setLoginsAdapter(@NonNull ArrayAdapter<String> adapter) {
        emailInput.setAdapter(adapter);
    }

    public final void setupSubtitle(@StringRes int stringId) {
        setupSubtitle(AppUtilsKt.getString(stringId, this.getContext()));
    }

    public final void setupSubtitle(@NonNull CharSequence text) {
        subtitleView.setText(text);
    }

    /**
     * True only when the email is non-empty and matches Patterns.EMAIL_ADDRESS and the password is
     * non-empty; for example, a valid address with an empty password gives false.
     */
    public final boolean isInputValid() {
        String email = getEmail();
        return (!TextUtils.isEmpty(email) &&
                android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
                !TextUtils.isEmpty(getPassword()));
    }

    /**
     * Takes the view explicitly and writes its fields directly; beginDelayedTransition animates
     * the visibility changes that follow. inputState is updated only after the switch, so an
     * unsupported value throws and leaves the old state in place.
     */
    public static void setInputState(SignInView signInView, InputState inputState) {
        TransitionManager.beginDelayedTransition(signInView);
        switch (inputState) {
            case StateInitial:
                signInView.passwordInputLayout.setVisibility(GONE);
                signInView.loginButton.setVisibility(GONE);
                break;

            case StateFull:
                signInView.passwordInputLayout.setVisibility(VISIBLE);
                signInView.loginButton.setVisibility(VISIBLE);
                break;

            default:
                throw new IllegalArgumentException("Unsupported state id: " + inputState);
        }
        signInView.inputState = inputState;
    }

    /**
     * setImportantForAutofill exists only from API 26 onward, so older devices skip the call.
     */
    public void setupPasswordAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            passwordInput.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_AUTO);
        }
    }

    /**
     * Shows exactly one forgot-password button; a constant with no case reaches the throw, and a
     * null variant throws NullPointerException at the switch.
     */
    public void setForgotPasswordPosition(ForgotButtonPositionVariant variant) {
        switch (variant) {
            case UpperLoginButton:
                forgotPasswordUpperButton.setVisibility(VISIBLE);
                forgotPasswordUnderPasswordButton.setVisibility(GONE);
                return;
            case UnderPasswordInputField:
                forgotPasswordUpperButton.setVisibility(GONE);
                forgotPasswordUnderPasswordButton.setVisibility(VISIBLE);
                return;
        }
        throw new RuntimeException("Unsupported ForgotButtonPositionVariant");
    }

    /**
     * Tablets keep their full layout while in progress. On phones, progress hides the subtitle,
     * both button margins and the optional texts; when it ends, each optional text returns only if
     * its flag is set, so hasAgreementLink false keeps the link hidden.
     */
    @Override
    public final void setInProgress(boolean isInProgress) {
        super.setInProgress(isInProgress);

        if (screenConfig.isTablet()) {
            return;
        }

        subtitleView.setVisibility(isInProgress ? GONE : VISIBLE);
        buttonsMargin1.setVisibility(isInProgress ? GONE : VISIBLE);
        buttonsMargin2.setVisibility(isInProgress ? GONE : VISIBLE);
        legalDeclaimerView.setVisibility(showLegalDeclaimer && !isInProgress ? VISIBLE : GONE);
        legalDeclaimerBottomView.setVisibility(showLegalDeclaimerBottom && !isInProgress ? VISIBLE : GONE);
        agreementLinkView.setVisibility(hasAgreementLink && !isInProgress ? VISIBLE : GONE);
    }

    /**
     * Chooses which forgot-password button setForgotPasswordPosition shows.
     */
    public enum ForgotButtonPositionVariant {
        UpperLoginButton,
        UnderPasswordInputField
    }

    /**
     * StateInitial hides the password field and login button, and StateFull shows both.
     */
    public enum InputState {
        StateInitial,
        StateFull
    }
}
