/*
 * Frame layout with four content panels (primary, wizard, done and fail) that it switches between
 * for each ExtensionActivationView$Mode. setMode works in four passes. First it makes the texts
 * and buttons visible and wires or hides buttons according to which listeners are non-null. Then
 * it picks the visible panel, then adjusts icons and animation, then sets texts. A later pass
 * overrides an earlier one, so a view's final state comes from the last pass that touches it.
 * Values the chosen mode never touches keep whatever an earlier call set.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrarex.passwordmanager.R;

import unnamed.DispatchRunnable5;
import unnamed.ExtensionActivationView;
import unnamed.ViewAccessibility;

public class ExtensionActivationViewLayout extends FrameLayout implements ExtensionActivationView {
    /**
     * Ordinal of SettingsAction, which is 0 with the enum as declared; reordering the enum changes
     * it.
     */
    public static final int DEFAULT_MODE = ExtensionActivationView$Mode.SettingsAction.ordinal();
    /**
     * Of the four panels, exactly one ends up VISIBLE after any setMode call: fail for
     * SettingsAction, wizard for the guide and progress modes, done for AutofillWizardDone, and
     * primary otherwise.
     */
    @NonNull
    public final View mPrimaryContent;
    @NonNull
    public final View mWizardContent;
    @NonNull
    public final View mDoneContent;
    @NonNull
    public final View mFailContent;
    @NonNull
    public final ImageView mWizardImage;
    @NonNull
    public final ImageView mDoneImage;
    @NonNull
    public final LottieAnimationView mAnimationView;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final Button mPrimaryButton;
    @NonNull
    public final Button mSecondaryButton;
    @NonNull
    public final TextView mMessageText;
    /**
     * Nullable because the layout may lack icon_information; in that case setMode skips all
     * extra-action handling.
     */
    @Nullable
    public final ImageView mExtraImage;
    /**
     * Receives the extra action, but only in AutofillWizardFail mode.
     */
    @Nullable
    public final ImageView mFailImage;

    public ExtensionActivationViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExtensionActivationViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionActivationViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with attachToRoot true, so the panels become children of this frame and the
        // lookups below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.view_extension_activation, this, true);

        mPrimaryContent = findViewById(R.id.content);
        mWizardContent = findViewById(R.id.content_wizard);
        mDoneContent = findViewById(R.id.content_done);
        mFailContent = findViewById(R.id.content_fail);
        mWizardImage = findViewById(R.id.icon_phone);
        mDoneImage = findViewById(R.id.icon_cloud);
        mAnimationView = findViewById(R.id.done_animation);
        mTitleText = findViewById(R.id.title);
        mSubtitleText = findViewById(R.id.subtitle);
        mMessageText = findViewById(R.id.message);
        mPrimaryButton = findViewById(R.id.primary);
        mSecondaryButton = findViewById(R.id.secondary);
        mExtraImage = findViewById(R.id.icon_information);
        mFailImage = findViewById(R.id.icon_phone_failed);
    }

    @Override
    public void setMode(ExtensionActivationView$Mode mode, @Nullable View.OnClickListener primaryAction, @Nullable View.OnClickListener secondaryAction,
                        @Nullable View.OnClickListener extraAction) {
        // set default params

        mTitleText.setVisibility(View.VISIBLE);
        mSubtitleText.setVisibility(View.VISIBLE);
        mPrimaryButton.setVisibility(View.VISIBLE);
        mSecondaryButton.setVisibility(View.VISIBLE);

        // A null listener hides the button and clears its click handler, so a listener from an
        // earlier call cannot still fire.
        if (primaryAction != null) {
            mPrimaryButton.setVisibility(View.VISIBLE);
            ViewAccessibility.setClickListenerWrapped(mPrimaryButton, primaryAction);
        } else {
            mPrimaryButton.setVisibility(View.GONE);
            mPrimaryButton.setOnClickListener(null);
        }

        if (secondaryAction != null) {
            mSecondaryButton.setVisibility(View.VISIBLE);
            ViewAccessibility.setClickListenerWrapped(mSecondaryButton, secondaryAction);
        } else {
            mSecondaryButton.setVisibility(View.GONE);
            mSecondaryButton.setOnClickListener(null);
        }

        // In AutofillWizardFail the extra action goes to mFailImage, and mExtraImage keeps its
        // earlier visibility. In every other mode it shows and wires mExtraImage.
        if (mExtraImage != null) {
            if (extraAction != null) {
                if (mode == ExtensionActivationView$Mode.AutofillWizardFail) {
                    ViewAccessibility.setClickListenerWrapped(mFailImage, extraAction);
                } else {
                    mExtraImage.setVisibility(View.VISIBLE);
                    ViewAccessibility.setClickListenerWrapped(mExtraImage, extraAction);
                }
            } else {
                mExtraImage.setVisibility(View.GONE);
                mExtraImage.setOnClickListener(null);
            }
        }

        // set default states

        switch (mode) {
            // SettingsAction shows only the fail panel. Neither later switch touches the panels
            // for this mode.
            case SettingsAction:
                mPrimaryContent.setVisibility(View.GONE);
                mDoneContent.setVisibility(View.GONE);
                mWizardContent.setVisibility(View.GONE);
                mFailContent.setVisibility(View.VISIBLE);
                break;
            case AutoStartGuide:
            case AutofillWizard:
                // INVISIBLE rather than GONE keeps the hidden panels' space in the layout.
                mPrimaryContent.setVisibility(View.INVISIBLE);
                mDoneContent.setVisibility(View.INVISIBLE);
                mFailContent.setVisibility(View.INVISIBLE);
                mWizardContent.setVisibility(View.VISIBLE);
                // Starts fully transparent. The runnable posted next runs from the view's message
                // queue after this call returns.
                mWizardContent.setAlpha(0);

                mWizardContent.post(new DispatchRunnable5(this, 28));
                break;
            case AutofillWizardDone:
                mPrimaryContent.setVisibility(View.INVISIBLE);
                mDoneContent.setVisibility(View.VISIBLE);
                mWizardContent.setVisibility(View.INVISIBLE);
                mFailContent.setVisibility(View.INVISIBLE);
                break;
            // Covers AutofillWizardFail and both accessibility modes: the primary panel is shown
            // and the others are hidden.
            default:
                mPrimaryContent.setVisibility(View.VISIBLE);
                mWizardContent.setVisibility(View.INVISIBLE);
                mDoneContent.setVisibility(View.INVISIBLE);
                mFailContent.setVisibility(View.INVISIBLE);
                break;
        }

        // set states

        switch (mode) {
            case SettingsAction:
                break;
            case AutofillWizard:
            case AutoStartGuide:
                // Repeats the panel choice from the switch above, then shows the done image in
                // place of the wizard image and hides the animation.
                mPrimaryContent.setVisibility(View.INVISIBLE);
                mWizardContent.setVisibility(View.VISIBLE);

                mWizardImage.setVisibility(View.INVISIBLE);
                mFailContent.setVisibility(View.INVISIBLE);
                mDoneImage.setVisibility(View.VISIBLE);
                mAnimationView.setVisibility(View.GONE);
                break;
            case AutofillWizardFail:
                // Fail mode shows the animation instead of the done image. The fail panel is
                // already invisible from the default branch above.
                mWizardImage.setVisibility(View.INVISIBLE);
                mDoneImage.setVisibility(View.GONE);
                mAnimationView.setVisibility(View.VISIBLE);
                mFailContent.setVisibility(View.INVISIBLE);
                break;
            default:
                // Reached for AutofillWizardDone and both accessibility modes: the wizard image is
                // shown, and the done image and animation are hidden.
                mWizardImage.setVisibility(View.VISIBLE);
                mDoneImage.setVisibility(View.GONE);
                mAnimationView.setVisibility(View.GONE);
                break;
        }

        // set data

        switch (mode) {
            // No default branch here, so SettingsAction keeps the texts and message visibility
            // from earlier calls. AutofillWizard sets the message text and shows the message.
            case AutoStartGuide:
                // The guide and progress modes show only the message. Title, subtitle and both
                // buttons go GONE, overriding the listener pass even when listeners were given.
                mMessageText.setText(R.string.wizard_auto_start_title);
                mMessageText.setVisibility(View.VISIBLE);
                mTitleText.setVisibility(View.GONE);
                mSubtitleText.setVisibility(View.GONE);
                mPrimaryButton.setVisibility(View.GONE);
                mSecondaryButton.setVisibility(View.GONE);
                break;
            case AutofillWizard:
                mMessageText.setText(R.string.wizard_autofill_progress);
                mMessageText.setVisibility(View.VISIBLE);
                mTitleText.setVisibility(View.GONE);
                mSubtitleText.setVisibility(View.GONE);
                mPrimaryButton.setVisibility(View.GONE);
                mSecondaryButton.setVisibility(View.GONE);
                break;
            case AutofillWizardFail:
                // Fail mode gives the title, subtitle and buttons their fail texts. Button
                // visibility still follows whether their listeners were null.
                mTitleText.setText(R.string.wizard_autofill_fail_title);
                mSubtitleText.setText(R.string.wizard_autofill_fail_subtitle);
                mPrimaryButton.setText(R.string.wizard_autofill_fail_primary);
                mSecondaryButton.setText(R.string.wizard_autofill_fail_secondary);
                mMessageText.setVisibility(View.GONE);
                break;
            case AutofillWizardDone:
                // Also wires primaryAction to the got_it view, on top of the primary button wiring
                // above. The texts keep what an earlier call set.
                ViewAccessibility.setClickListenerWrapped(findViewById(R.id.got_it), primaryAction);
                break;
            case AccessibilityWizard:
            case AccessibilityWizardDone:
                // Both accessibility modes share the same texts. The message is hidden, leaving
                // title, subtitle and buttons.
                mTitleText.setText(R.string.settings_accessibility_title);
                mSubtitleText.setText(R.string.settings_accessibility_message);
                mPrimaryButton.setText(R.string.settings_accessibility_primary);
                mSecondaryButton.setText(R.string.settings_accessibility_secondary);
                mMessageText.setVisibility(View.GONE);
                break;
        }
    }
}
