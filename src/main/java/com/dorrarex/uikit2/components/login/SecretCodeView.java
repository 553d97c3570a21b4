package com.dorrarex.uikit2.components.login;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;
import com.dorrarex.uikit2.widget.input.ClearableEditText;
import com.dorrarex.uikit2.widget.input.ExtTextInputLayout;

import unnamed.ViewAccessibility;
import unnamed.DispatchingTextWatcher;
import unnamed.DurationUtils;

/**
 * SMS code step: a code field limited to codeLength characters, continue, renew and "no SMS"
 * buttons, and the phone number text.
 */
public class SecretCodeView extends BaseAuthorizationViewGroup {
    public final ExtTextInputLayout inputLayout;
    public final ClearableEditText codeInput;
    public final UikitExtendedButton continueButton;
    public final TextView renewTimerText;
    public final TextView phoneText;
    public final Button renewButton;
    public final Button noSmsButton;
    public final Toolbar toolbar;
    public final View buttonsMargin;
    public final TextView titleView;
    public final ScreenConfig localScreenConfig;

    public Runnable inputCompleteRunnable;
    /**
     * Default length; the constructor applies it as the input's length filter.
     */
    public int codeLength = 6;

    public enum SmsCodeError {
        SmsCodeErrorIncorrect,            // Invalid code
        SmsCodeErrorAttemptsExceeded,     // Too many attempts with invalid code
        SmsCodeErrorExpired,              // Expired code
        SmsCodeErrorCannotVerify,         // Cannot verify
    }

    public SecretCodeView(@NonNull Context context) {
        this(context, null);
    }

    public SecretCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecretCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Text watcher for the code input
        DispatchingTextWatcher textWatcher = new DispatchingTextWatcher(this, 14);

        applyPrimaryWebBackground();

        inflateContent(R.layout.layout_wizard_secret_code_view);

        inputLayout = findViewById(R.id.input_layout_wizard_code_input);
        codeInput = findViewById(R.id.edit_wizard_code_input);
        continueButton = findViewById(R.id.button_wizard_code_continue);
        renewTimerText = findViewById(R.id.text_wizard_code_renew_timer_text);
        phoneText = findViewById(R.id.text_wizard_code_text);
        renewButton = findViewById(R.id.button_wizard_code_renew_button);
        noSmsButton = findViewById(R.id.button_wizard_code_no_sms);
        buttonsMargin = findViewById(R.id.layout_wizard_buttons_margin_1);
        titleView = findViewById(R.id.layout_wizard_code_title);

        // Read once here; onOrientationChanged relies on it to tell tablets from phones.
        localScreenConfig = DurationUtils.getScreenConfig(getContext());

        // Do nothing on clicking continue button
        continueButton.setEnabled(false);
        // Hide renew button
        renewButton.setVisibility(View.INVISIBLE);

        setToolbarVisible(true);
        toolbar = getToolbar();

        // Initialize code input
        setCodeLength(codeLength);
        codeInput.addTextChangedListener(textWatcher);
    }

    /**
     * Replaces all input filters with a single length cap. Text already in the field is not
     * shortened, and a length of 0 blocks any further typing.
     */
    public void setCodeLength(int length) {
        codeLength = length;
        InputFilter[] filter = {
                new InputFilter.LengthFilter(codeLength)
        };
        codeInput.setFilters(filter);
    }

    /**
     * Set SMS code
     * @param code SMS code
     */
    public void setEnteredCode(String code) {
        // TextView.setText runs the input filters, so a code longer than codeLength is cut to that
        // length.
        codeInput.setText(code);
    }

    /**
     * Runnable which will executed if code input complete
     */
    public void setInputCompleteRunnable(@NonNull Runnable inputCompleteRunnable) {
        // Replaces any runnable set before.
        this.inputCompleteRunnable = inputCompleteRunnable;
    }

    /**
     * Set callback for the {@link SecretCodeView#continueButton} click
     */
    public void setOnContinueClickListener(@NonNull View.OnClickListener onContinueClickListener) {
        ViewAccessibility.setClickListenerWrapped(continueButton, onContinueClickListener);
    }

    /**
     * Set callback for the {@link SecretCodeView#noSmsButton} click
     */
    public void setOnNoSmsClickListener(@NonNull View.OnClickListener onNoSmsClickListener) {
        ViewAccessibility.setClickListenerWrapped(noSmsButton, onNoSmsClickListener);
    }

    /**
     * Set callback for the {@link SecretCodeView#renewButton} click
     */
    public void setOnRenewClickListener(@NonNull View.OnClickListener onRenewClickListener) {
        ViewAccessibility.setClickListenerWrapped(renewButton, onRenewClickListener);
    }

    /**
     * Set the check code progress state
     * @param inProgress True for show the check code progress animation, False for hide
     */
    public void setCheckCodeInProgressState(boolean inProgress) {
        continueButton.setStateLoading(inProgress);
        codeInput.setEnabled(!inProgress);
        renewButton.setEnabled(!inProgress);
        // Unlike the captcha step, the "no SMS" button is locked during the check as well.
        noSmsButton.setEnabled(!inProgress);
    }

    /**
     * Set the check code button enabled or disabled
     * @param enabled True for check code button enable, False for disable
     */
    public void setCheckCodeButtonEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    /**
     * Set the renew button enabled or disabled
     * @param enabled True for renew button enable, False for disable
     */
    public void setRenewButtonEnabled(boolean enabled) {
        renewButton.setEnabled(enabled);
    }

    /**
     * Enable or disable code input
     * @param enabled True for enable code input, False for disable
     */
    public void setCodeInputEnabled(boolean enabled) {
        codeInput.setEnabled(enabled);
    }

    /**
     * Get current SMS code
     * @return SMS code
     */
    @NonNull
    public String getEnteredCode() {
        if (codeInput == null) {
            return "";
        }
        return codeInput.getText().toString().trim();
    }

    /**
     * Set visible phone number
     * @param phone Valid phone number
     */
    public void setPhoneNumber(@NonNull String phone) {
        // The phone number is inserted into the localized format string as given.
        String text = getContext().getString(com.dorrarex.strings.R.string.uikit2_signin_2fa_code_text_with_phone, phone);
        phoneText.setText(text);
    }

    @Override
    public final void onOrientationChanged(boolean isLandscape) {
        super.onOrientationChanged(isLandscape);
        // Tablets always use the title view with a blank toolbar title. The early return leaves
        // the phone text and buttons margin untouched.
        if (localScreenConfig.isTablet()) {
            toolbar.setTitle("");
            titleView.setVisibility(View.VISIBLE);
            return;
        } else {
            // In phone landscape the title moves into the toolbar. In portrait it is shown in the
            // layout's title view.
            if (isLandscape) {
                toolbar.setTitle(com.dorrarex.strings.R.string.uikit2_signin_2fa_code_text_title);
                titleView.setVisibility(View.GONE);
            } else {
                toolbar.setTitle("");
                titleView.setVisibility(View.VISIBLE);
            }
        }
        // On phones the phone text and buttons margin are hidden in landscape and shown in
        // portrait.
        int visibility = isLandscape ? View.GONE : View.VISIBLE;
        phoneText.setVisibility(visibility);
        buttonsMargin.setVisibility(visibility);
    }
}
