/*
 * Custom view for entering a confirmation code of up to six characters, with continue, renew and
 * cancel buttons, an info line and a countdown text. The constructor inflates the content and
 * looks up each child view once into final fields. It then sets the starting state: continue is
 * disabled, renew is invisible, secondary content is hidden and input length is capped. Callers
 * drive the view through setters. Click listeners are attached through ViewAccessibility wrappers,
 * setCheckCodeInProgressState locks the controls while a check runs, and showError turns a
 * BlConstants result into an error message on the input layout.
 */
package com.dorrarex.passwordmanager.domain.ucp.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.ConfirmationCodeInfo;
import com.dorrarex.uikit2.components.login.BaseAuthorizationViewGroup;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;
import com.dorrarex.uikit2.widget.input.ClearableEditText;
import com.dorrarex.uikit2.widget.input.ExtTextInputLayout;

import unnamed.ViewAccessibility;
import unnamed.DispatchingTextWatcher;
import unnamed.DurationUtils;

public class CheckCodeView extends BaseAuthorizationViewGroup {
    public final ExtTextInputLayout codeLayout;
    public final ClearableEditText codeInput;
    public final UikitExtendedButton continueButton;
    public final TextView descriptionView;
    public final TextView infoText;
    public final Button renewButton;
    public final Button cancelButton;
    public final TextView timerText;

    /**
     * Null until setInputCompleteRunnable assigns it, so anything reading this public field must
     * handle null.
     */
    @Nullable
    public Runnable inputCompleteRunnable;

    public CheckCodeView(@NonNull Context context) {
        this(context, null);
    }

    public CheckCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setPrimaryBackground();
        inflateContent(2131558648);

        // Each id must exist in the content inflated above, because the setters below use these
        // final fields without null checks.
        codeLayout = findViewById(R.id.input_layout);
        codeInput = findViewById(R.id.code_input);
        continueButton = findViewById(R.id.continue_button);
        descriptionView = findViewById(R.id.description_text);
        infoText = findViewById(R.id.info_text);
        renewButton = findViewById(R.id.renew_button);
        cancelButton = findViewById(R.id.cancel_button);
        timerText = findViewById(R.id.text_wizard_code_renew_timer_text);

        DurationUtils.applyDefaults(getContext());

        continueButton.setEnabled(false);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views do
        // not shift if it is shown later.
        renewButton.setVisibility(View.INVISIBLE);

        setSecondaryContentVisible(false);

        // The length filter cuts typed or pasted text at six characters; for example, pasting
        // 12345678 into the empty field leaves 123456.
        codeInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
        codeInput.addTextChangedListener(new DispatchingTextWatcher(this, 3));
    }

    @NonNull
    public String getEnteredCode() {
        // Trims surrounding whitespace, so " 123456 " yields "123456"; a null input field yields
        // the empty string instead.
        return codeInput == null ? "" : codeInput.getText().toString().trim();
    }

    public void setCheckCodeButtonEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    public void setCheckCodeInProgressState(boolean inProgress) {
        // While a check runs, the input and the renew and cancel buttons are disabled so the code
        // cannot change mid-check; passing false re-enables all three, including a renew button
        // that setRenewButtonEnabled had disabled.
        continueButton.setStateLoading(inProgress);

        codeInput.setEnabled(!inProgress);
        renewButton.setEnabled(!inProgress);
        cancelButton.setEnabled(!inProgress);
    }

    public void setCodeInputEnabled(boolean enabled) {
        codeInput.setEnabled(enabled);
    }

    public void setConfirmationCodeInfo(ConfirmationCodeInfo confirmationCodeInfo) {
        String maskedEmail = confirmationCodeInfo.getMaskedEmail();
        String hintText = getContext().getString(2132018782, maskedEmail);
        // setPhoneNumber writes to the same infoText, so whichever of the two setters is called
        // last decides the text shown.
        infoText.setText(hintText);
    }

    public void setEnteredCode(String code) {
        codeInput.setText(code);
    }

    public void setInputCompleteRunnable(@NonNull Runnable inputCompleteRunnable) {
        this.inputCompleteRunnable = inputCompleteRunnable;
    }

    public void setOnCancelClickListener(@NonNull OnClickListener onClickListener) {
        ViewAccessibility.setClickListenerWrapped(cancelButton, onClickListener);
    }

    public void setOnContinueClickListener(@NonNull OnClickListener onClickListener) {
        ViewAccessibility.setClickListenerWrapped(continueButton, onClickListener);
    }

    public void setOnRenewClickListener(@NonNull OnClickListener onClickListener) {
        ViewAccessibility.setClickListenerWrapped(renewButton, onClickListener);
    }

    public void setPhoneNumber(@NonNull String phoneNumber) {
        String hintText = getContext().getString(
                2132019794, phoneNumber);
        infoText.setText(hintText);
    }

    /**
     * Shows the seconds left before a new code can be requested (the dialog's countdown ticks).
     */
    public void showCountdown(int seconds) {
        timerText.setVisibility(View.VISIBLE);
        // The number is shown as is, with no minute formatting; for example, 45 becomes "45" and
        // 90 becomes "90".
        timerText.setText(String.valueOf(seconds));
    }

    public void setRenewButtonEnabled(boolean enabled) {
        renewButton.setEnabled(enabled);
    }

    public final void showError(BlConstants yourAuthKeyMismatches) {
        Context context = this.getContext();
        int errorStringId;
        // Only three results have their own message; every other BlConstants value gets the
        // default message.
        switch(yourAuthKeyMismatches) {
            case eAuthCodeExpired:
                errorStringId = 2132018778;
                break;
            case eAttemptsCountExceeded:
                errorStringId = 2132018776;
                break;
            case eInvalidAuthKey:
                errorStringId = 2132018779;
                break;
            default:
                errorStringId = 2132018777;
        }

        codeLayout.setError(context.getString(errorStringId));
        // The clear icon is shown together with the error so the user can empty the field before
        // typing a new code.
        codeInput.setClearIconVisible(true);
    }

    public enum CodeError {
        SmsCodeErrorIncorrect,
        SmsCodeErrorAttemptsExceeded,
        SmsCodeErrorExpired,
        SmsCodeErrorCannotVerify,
    }
}
