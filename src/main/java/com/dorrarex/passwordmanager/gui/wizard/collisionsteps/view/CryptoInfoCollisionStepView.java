/*
 * Builds the password-entry step that shows a crypto info header with continue and skip actions,
 * and exposes its child views as public final fields for the controlling code. The constructor
 * inflates the layout and resolves all five views, so every field is set once the object exists.
 * Callers then attach the two click listeners and switch the continue button between ready and
 * loading.
 */
package com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

import unnamed.ViewAccessibility;
import unnamed.DispatchingTextWatcher;
import unnamed.HelperUtils;
import unnamed.ViewUtils2;

public class CryptoInfoCollisionStepView extends ParentContainerView {
    public final TextInputLayout passwordLayout;
    public final EditText passwordField;
    public final UikitExtendedButton continueButton;
    public final View skipButton;
    public final View infoView;

    public CryptoInfoCollisionStepView(@NonNull Context context) {
        this(context, null);
    }

    public CryptoInfoCollisionStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CryptoInfoCollisionStepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The watcher is created with this view before inflation, but it can only be attached
        // after passwordField has been looked up below.
        DispatchingTextWatcher dispatchingTextWatcher= new DispatchingTextWatcher(this, 7);
        setPrimaryWebBackground();
        inflateLayout(R.layout.crypro_info_collision_step);
        passwordLayout = (TextInputLayout) findViewById(R.id.crypto_info_password_layout);
        passwordField = (EditText) findViewById(R.id.crypto_info_password_input);
        continueButton = (UikitExtendedButton) findViewById(R.id.crypto_info_continue_button);
        skipButton = findViewById(R.id.crypto_info_skip_button);
        infoView = findViewById(R.id.crypto_info_header);

        // Unlike the enter-password step, continue is not disabled here, so it starts in whatever
        // state the layout gives it.
        setKeyboardVisible(false);
        passwordField.addTextChangedListener(dispatchingTextWatcher);
        ViewUtils2.setupInputField(passwordField);
        HelperUtils.applyMonoFont(passwordField);
    }

    public String getPassword() {
        // Returns the current text, an empty string when nothing has been typed.
        return passwordField.getText().toString();
    }

    public void setContinueButtonEnabled() {
        continueButton.setEnabled(true);
        continueButton.setStateLoading(false);
    }

    /**
     * Disabling and showing loading happen together, so the button takes no clicks while work
     * runs; setContinueButtonEnabled reverses both.
     */
    public void setContinueButtonInProgress() {
        continueButton.setEnabled(false);
        continueButton.setStateLoading(true);
    }

    public void setOnContinueClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(continueButton, listener);
    }

    public void setOnSkipClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(skipButton, listener);
    }
}
