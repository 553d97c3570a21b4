/*
 * Builds the step where the user types an existing master password, with a continue and a forgot
 * action, and adapts its title, summary, hint and button labels to the collision case.
 * Construction inflates the layout, looks up the views and starts with continue disabled.
 * setCollisionType must be called afterwards to fill in the texts. Callers then register the two
 * click listeners and switch between ready and in-progress states, which also locks or unlocks the
 * forgot button.
 */
package com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

import unnamed.ViewAccessibility;
import unnamed.DispatchingTextWatcher;
import unnamed.HelperUtils;
import unnamed.ViewUtils2;

public class EnterPasswordStepView extends ParentContainerView {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextInputLayout passwordLayout;
    public final EditText passwordField;
    public final UikitExtendedButton continueButton;
    public final UikitExtendedButton forgotButton;

    public EnterPasswordStepView(@NonNull Context context) {
        this(context, null);
    }

    public EnterPasswordStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterPasswordStepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created with this view before inflation; it is attached to the field only after the
        // lookups below have run.
        DispatchingTextWatcher dispatchingTextWatcher = new DispatchingTextWatcher(this, 9);
        setPrimaryWebBackground();
        inflateLayout(R.layout.enter_password_step);
        setKeyboardVisible(false);
        titleView = (TextView) findViewById(R.id.wizard_title);
        descriptionView = (TextView) findViewById(R.id.wizard_summary);
        passwordLayout = (TextInputLayout) findViewById(R.id.pm_wizard_password_layout);
        passwordField = (EditText) findViewById(R.id.pm_wizard_password_input);
        continueButton = (UikitExtendedButton) findViewById(R.id.pm_wizard_continue_button);
        forgotButton = (UikitExtendedButton) findViewById(R.id.pm_wizard_forgot_button);
        // Continue starts disabled; within this class, only setContinueButtonEnabled turns it back
        // on.
        continueButton.setEnabled(false);
        passwordField.addTextChangedListener(dispatchingTextWatcher);
        ViewUtils2.setupInputField(passwordField);
        HelperUtils.applyMonoFont(passwordField);
    }

    public String getPassword() {
        return passwordField.getText().toString();
    }

    /**
     * Each branch sets the same five things: the title, the HTML-rendered summary, the hint, the
     * continue label and the forgot label. A new CollisionType constant needs its own branch here,
     * or this method throws.
     */
    public void setCollisionType(CollisionType collisionType) {
        final Context context = getContext();
        if (collisionType == CollisionType.COLLISION_LOCAL) {
            titleView.setText(R.string.kl_setup_master_password_exists_local_title);
            // The summary resource is parsed with Html.fromHtml, so markup in it is shown as
            // styled text rather than literally.
            final Spanned descriptionSpannable = Html.fromHtml(context.getString(R.string.kl_setup_master_password_exists_local_summary));
            descriptionView.setText(descriptionSpannable);
            final String passwordHint = context.getString(R.string.kl_setup_finish_enter_deleted_password_hint);
            passwordLayout.setHint(passwordHint);
            continueButton.setStandardText(R.string.kl_setup_master_password_exists_button2);
            forgotButton.setStandardText(R.string.kl_setup_master_password_forgotten);
        } else if (collisionType == CollisionType.COLLISION_CLOUD) {
            titleView.setText(R.string.kl_setup_master_password_exists_cloud_title);
            final Spanned descriptionSpannable = Html.fromHtml(context.getString(R.string.kl_setup_master_password_exists_cloud_summary));
            descriptionView.setText(descriptionSpannable);
            final String passwordHint = context.getString(R.string.kl_setup_finish_enter_cloud_password_hint);
            passwordLayout.setHint(passwordHint);
            continueButton.setStandardText(R.string.kl_setup_master_password_exists_button);
            forgotButton.setStandardText(R.string.kl_setup_master_password_forgotten_button);
        } else if (collisionType == CollisionType.COLLISION_CLOUD_CONNECT) {
            // The import case takes all its texts from the list_activity_import resources except
            // the hint, which comes from the kl_setup set like the other branches.
            titleView.setText(R.string.list_activity_import_title);
            final Spanned descriptionSpannable = Html.fromHtml(context.getString(R.string.list_activity_import_summary));
            descriptionView.setText(descriptionSpannable);
            final String passwordHint = context.getString(R.string.kl_setup_finish_enter_current_password_hint);
            passwordLayout.setHint(passwordHint);
            continueButton.setStandardText(R.string.list_activity_import_continue_button_text);
            forgotButton.setStandardText(R.string.list_activity_import_enter_password_restore_button_text);
        } else {
            // Also reached for null, since null matches no constant; the message then ends in
            // "null".
            throw new IllegalArgumentException("Unknown wizard type:" + collisionType);
        }
    }

    public void setContinueButtonEnabled() {
        continueButton.setEnabled(true);
        continueButton.setStateLoading(false);
        forgotButton.setEnabled(true);
    }

    /**
     * Forgot is disabled together with continue, so neither action can start while continue shows
     * loading; setContinueButtonEnabled turns both back on.
     */
    public void setContinueButtonInProgress() {
        continueButton.setEnabled(false);
        continueButton.setStateLoading(true);
        forgotButton.setEnabled(false);
    }

    public void setOnContinueClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(continueButton, listener);
    }

    public void setOnForgotClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(forgotButton, listener);
    }
}
