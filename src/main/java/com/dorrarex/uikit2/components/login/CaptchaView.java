/*
 * Captcha step of the sign-in flow. The constructor inflates the content, restricts what the code
 * field accepts and picks a toolbar title or an in-content title by device type. It also starts
 * with the continue button disabled. Callers then drive the screen through the state setters:
 * setCaptchaDownloadInProgressState around each image download, setCaptchaBitmap with the result
 * and setCheckCodeInProgressState while the entered code is checked.
 */
package com.dorrarex.uikit2.components.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;
import com.dorrarex.uikit2.widget.input.ClearableEditText;

import unnamed.ViewAccessibility;
import unnamed.CharAllowlistFilter;
import unnamed.DialogStackMapper;
import unnamed.DispatchingTextWatcher;
import unnamed.DurationUtils;
import unnamed.MiscUtils;

public class CaptchaView extends BaseAuthorizationViewGroup {
    public final ImageView captchaImage;
    public final ImageView emptyCaptchaImage;
    public final ClearableEditText codeInput;
    public final TextInputLayout inputLayout;
    public final UikitExtendedButton continueButton;
    public final ImageView renewButton;
    public final ProgressBar progressBar;
    public final TextView downloadErrorText;
    public final TextView tabletTitle;
    public final NestedScrollView scrollView;

    /**
     * Created on first use by getLoadAnimation and reused after that.
     */
    public Animation loadAnimation;
    /**
     * Set to 0 first, then overwritten with the toolbar's elevation once the toolbar is shown.
     */
    public float toolbarElevation;

    public enum CaptchaCodeError {
        CaptchaCodeErrorIncorrect,  // Invalid code
        CaptchaCodeErrorCannotVerify,  // Cannot verify
    }

    public CaptchaView(@NonNull Context context) {
        this(context, null);
    }

    public CaptchaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptchaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        toolbarElevation = 0;

        // Text watcher for the captcha input
        DispatchingTextWatcher textWatcher = new DispatchingTextWatcher(this, 2);

        applyPrimaryWebBackground();

        // Must run before any findViewById call below, because the final view fields exist only
        // after this layout is inflated.
        inflateContent(R.layout.layout_wizard_capcha_view);

        // Initializing views
        scrollView = findViewById(R.id.layout_wizard_captcha_scroll_view);
        captchaImage = findViewById(R.id.image_wizard_captcha);
        emptyCaptchaImage = findViewById(R.id.image_wizard_captcha_empty_captcha);
        codeInput = findViewById(R.id.input_wizard_captcha);
        inputLayout = findViewById(R.id.input_layout_wizard_captcha);
        continueButton = findViewById(R.id.button_wizard_code_continue);
        renewButton = findViewById(R.id.button_wizard_code_renew_button);
        progressBar = findViewById(R.id.image_wizard_captcha_progress_bar);
        downloadErrorText = findViewById(R.id.text_wizard_captcha_download_error);
        tabletTitle = findViewById(R.id.layout_wizard_captcha_tablet_title);
        TextView phoneText = findViewById(R.id.text_wizard_captcha);

        // Initialize code input
        codeInput.addTextChangedListener(textWatcher);
        // Filters run in array order on every edit. The allowlist filter goes first, then
        // LengthFilter caps the field at 7 characters (pasting 9 characters into an empty field
        // keeps the first 7), then AllCaps upper-cases what remains.
        InputFilter[] filter = {
                new CharAllowlistFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"),
                new InputFilter.LengthFilter(7),
                new InputFilter.AllCaps()
        };
        codeInput.setFilters(filter);

        setToolbarVisible(true);
        Toolbar toolbar = getToolbar();
        // Read only after setToolbarVisible(true), so the stored elevation is that of the shown
        // toolbar.
        toolbarElevation = toolbar.getElevation();
        // Tablets show the title inside the content and leave the toolbar title empty, while
        // phones use the toolbar title and hide tabletTitle.
        if (DurationUtils.getScreenConfig(context).isTablet()) {
            toolbar.setTitle("");
            tabletTitle.setVisibility(View.VISIBLE);
        } else {
            toolbar.setTitle(com.dorrarex.strings.R.string.uikit2_signin_2fa_code_title);
            tabletTitle.setVisibility(View.GONE);
        }

        MiscUtils.bindScrollView(scrollView, new DialogStackMapper(this, 0));
        // Starts disabled. It is enabled again by setCheckCodeButtonEnabled or when a download
        // finishes with a non-empty code.
        continueButton.setEnabled(false);

        continueButton.setOneLineTitleText(com.dorrarex.strings.R.string.uikit2_signin_captcha_continue_button_text);
    }

    /**
     * Set callback for the {@link CaptchaView#continueButton} click
     */
    public void setOnContinueClickListener(@NonNull View.OnClickListener onContinueClickListener) {
        ViewAccessibility.setClickListenerWrapped(continueButton, onContinueClickListener);
    }

    /**
     * Set callback for the {@link CaptchaView#renewButton} click
     */
    public void setOnRenewClickListener(@NonNull View.OnClickListener onRenewClickListener) {
        ViewAccessibility.setClickListenerWrapped(renewButton, onRenewClickListener);
    }

    /**
     * Locks the code field and the renew button while the button shows its loading state. It
     * leaves the continue button's enabled flag unchanged.
     */
    public void setCheckCodeInProgressState(boolean inProgress) {
        continueButton.setStateLoading(inProgress);
        codeInput.setEnabled(!inProgress);
        renewButton.setEnabled(!inProgress);
    }

    public void setCheckCodeButtonEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    public void setRenewButtonEnabled(boolean enabled) {
        renewButton.setEnabled(enabled);
    }

    public void setProgressBarEnabled(boolean enabled) {
        progressBar.setEnabled(enabled);
    }

    /**
     * Starting a download clears the old error, image and error views, grays the renew icon and
     * disables all three controls. Finishing restores them, but continue is enabled only if the
     * trimmed code is non-empty. For example, true then false with the field holding "  " leaves
     * continue disabled.
     */
    public void setCaptchaDownloadInProgressState(boolean inProgress) {
        if (inProgress) {
            inputLayout.setError(null);
            codeInput.setClearIconVisible(false);
            setCaptchaDownloadErrorVisibility(false);
            setCaptchaBitmap(null);
            int colorForGrayIcons = getResources().getColor(R.color.uikit_gray);
            renewButton.setColorFilter(colorForGrayIcons);
            progressBar.setVisibility(View.VISIBLE);
            codeInput.setEnabled(false);
            renewButton.setEnabled(false);
            continueButton.setEnabled(false);
        } else {
            renewButton.clearColorFilter();
            progressBar.setVisibility(View.GONE);
            codeInput.setEnabled(true);
            renewButton.setEnabled(true);
            if (!TextUtils.isEmpty(getEnteredCode())) {
                continueButton.setEnabled(true);
            }
        }
    }

    public void setCaptchaInputEnabled(boolean enabled) {
        codeInput.setEnabled(enabled);
    }

    /**
     * The error text and the empty-image placeholder are always shown or hidden together.
     */
    public void setCaptchaDownloadErrorVisibility(boolean visible) {
        downloadErrorText.setVisibility(visible ? View.VISIBLE : View.GONE);
        emptyCaptchaImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Passing null clears the image, which is how a download start blanks the old captcha.
     */
    public void setCaptchaBitmap(@Nullable Bitmap bitmap) {
        captchaImage.setImageBitmap(bitmap);
    }

    /**
     * The text passes through the filters set in the constructor, and the clear icon is shown even
     * when code is empty.
     */
    public void setEnteredCode(String code) {
        codeInput.setText(code);
        codeInput.setClearIconVisible(true);
    }

    @NonNull
    public String getEnteredCode() {
        // Gives an empty string while codeInput is null. Otherwise it returns the field text with
        // surrounding whitespace trimmed.
        if (codeInput == null) {
            return "";
        }
        return codeInput.getText().toString().trim();
    }

    @NonNull
    private Animation getLoadAnimation() {
        if (loadAnimation == null) {
            loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.circle_rotation);
        }
        return loadAnimation;
    }


}
