/*
 * Builds the step shown after the user reports a forgotten password. It has a title, two summary
 * lines, a password field, a continue button and a restore button. Construction inflates the
 * layout, resolves all the views and asks for the keyboard to be visible. setCollisionType then
 * hides or relabels parts for the given case and may disable continue. Callers register listeners
 * for continue and restore, and toggle continue between ready and loading.
 */
package com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

import unnamed.ActionRunnable2;
import unnamed.ViewAccessibility;
import unnamed.DispatchingTextWatcher;
import unnamed.HelperUtils;
import unnamed.ViewUtils2;

public class ForgotPasswordStepView extends ParentContainerView {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView extraView;
    public final TextInputLayout passwordLayout;
    public final EditText passwordField;
    public final UikitExtendedButton continueButton;
    public final Button restorePasswordButton;

    public ForgotPasswordStepView(@NonNull Context context) {
        this(context, null);
    }

    public ForgotPasswordStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForgotPasswordStepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created with this view before inflation and attached to the field once it has been
        // looked up.
        DispatchingTextWatcher dispatchingTextWatcher = new DispatchingTextWatcher(this, 10);
        setPrimaryWebBackground();
        inflateLayout(R.layout.forgot_password_step);
        titleView = (TextView) findViewById(R.id.wizard_title);
        descriptionView = (TextView) findViewById(R.id.wizard_summary);
        extraView = (TextView) findViewById(R.id.wizard_summary2);
        passwordLayout = (TextInputLayout) findViewById(R.id.pm_wizard_password_layout);
        passwordField = (EditText) findViewById(R.id.pm_wizard_password_input);
        continueButton = (UikitExtendedButton) findViewById(R.id.pm_wizard_continue_button);
        restorePasswordButton = (Button) findViewById(R.id.pm_wizard_forgot_2step_verification_button);
        // The only step in this package that passes true here.
        setKeyboardVisible(true);
        passwordField.addTextChangedListener(dispatchingTextWatcher);
        ViewUtils2.setupInputField(passwordField);
        HelperUtils.applyMonoFont(passwordField);
    }

    public String getPassword() {
        return passwordField.getText().toString();
    }

    /**
     * xuid is used only by COLLISION_CLOUD_CONNECT, as the summary's format argument; other cases
     * ignore it. Null, or any value matching no branch, leaves the views unchanged. Views are only
     * ever set to GONE here, so a view hidden by an earlier call stays hidden.
     */
    public void setCollisionType(CollisionType collisionType, String xuid) {
        // LOCAL takes no password: it hides the second summary, the field and the restore button,
        // and leaves the enabled state of continue untouched.
        if (collisionType == CollisionType.COLLISION_LOCAL) {
            titleView.setText(R.string.kl_setup_few_steps_to_continue);
            descriptionView.setText(R.string.kl_setup_create_master_password);
            continueButton.setStandardText(R.string.kl_setup_create_button);
            extraView.setVisibility(GONE);
            passwordLayout.setVisibility(GONE);
            restorePasswordButton.setVisibility(GONE);
        } else if (collisionType == CollisionType.COLLISION_CLOUD) {
            titleView.setText(R.string.kl_setup_secure_forgotten_password_title);
            descriptionView.setText(R.string.kl_setup_secure_forgotten_password_summary);
            continueButton.setStandardText(R.string.kl_setup_secure_forgotten_password_button_text);
            // Deferred input method work for the password field
            InputMethodManager inputMethodManager = (InputMethodManager) passwordField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null; the posted work is then skipped and the rest of
            // the branch still runs.
            if (inputMethodManager != null) {
                // new Handler() binds to the calling thread's Looper, so this method must run on a
                // thread that has one. The action runs on a later message, not inside this call.
                new Handler().post(new ActionRunnable2(28, passwordField, inputMethodManager));
            }
            // CLOUD and CLOUD_CONNECT start with continue disabled; within this class, only
            // setContinueButtonEnabled enables it again.
            continueButton.setEnabled(false);
        } else if (collisionType == CollisionType.COLLISION_CLOUD_CONNECT) {
            titleView.setText(R.string.list_activity_import_forgot_master_password_title);
            descriptionView.setText(getContext().getString(R.string.list_activity_import_forgot_master_password_summary, xuid));
            // Unlike LOCAL, the password field and restore button keep the visibility the layout
            // gave them.
            extraView.setVisibility(GONE);
            continueButton.setStandardText(R.string.list_activity_import_forgot_master_password_continue_button_text);
            continueButton.setEnabled(false);
        }
    }

    public void setContinueButtonEnabled() {
        continueButton.setEnabled(true);
        continueButton.setStateLoading(false);
    }

    /**
     * Only continue is toggled, so restore stays clickable during loading, unlike the forgot
     * button in the enter-password step.
     */
    public void setContinueButtonInProgress() {
        continueButton.setEnabled(false);
        continueButton.setStateLoading(true);
    }

    public void setOnContinueClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(continueButton, listener);
    }

    public void setOnRestorePasswordClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(restorePasswordButton, listener);
    }
}
