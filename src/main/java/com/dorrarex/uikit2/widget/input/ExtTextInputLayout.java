/*
 * Extends a Material text input layout with its own helper-text row and an error-specific hint
 * style. The constructor reads the custom attributes and the standard hint appearance, then adds a
 * vertical LinearLayout below the field that holds a helper TextView created on demand. Helper
 * text and error display exclude each other. Enabling either one disables the other through
 * setHelperTextEnabled and setErrorEnabled, which call into each other, and errorEnabledState and
 * helperEnabled track which one is active. Every error or hint change re-runs
 * updateHintTextAppearance, so the hint switches to hintErrorTextAppearance while an error is
 * shown.
 */
package com.dorrarex.uikit2.widget.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.HelperTextHideListener;

/**
 * The class provides extended functions of {@link TextInputLayout} such as error, hint and helper text management.
 */
public class ExtTextInputLayout extends TextInputLayout {

    public final static FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * Applied only when the helper TextView is created. Changing it later does not restyle an
     * existing helper view.
     */
    public int helperTextAppearance;
    public ColorStateList helperTextColor;
    public boolean helperEnabled;
    /**
     * Helper text is kept even while the helper row is disabled, so it can be shown again once an
     * error is cleared or disabled.
     */
    public CharSequence helperText;
    @Nullable
    public TextView helperTextView;
    public final LinearLayout helperContainer;

    public int hintTextAppearance;

    /**
     * A text appearance resource id of the error state of the hint text.<br>
     * It is read from xml; if it is not set there, the default error text appearance is used.
     */
    public final int hintErrorTextAppearance;

    public int errorTextAppearance;
    /**
     * Mirrors the error-enabled flag set through setErrorEnabled. It also decides whether the
     * helper container keeps the edit text's bottom padding.
     */
    public boolean errorEnabledState;

    public ExtTextInputLayout(Context context) {
        this(context, null);
    }

    public ExtTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint({"PrivateResource", "CustomViewStyleable"})
    public ExtTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        errorTextAppearance = com.dorrarex.uikit2.R.style.UIKitTextCaption_Error;
        helperTextAppearance = com.dorrarex.uikit2.R.style.UIKitTextCaption_Secondary;

        TypedArray a = context.obtainStyledAttributes(attrs, com.dorrarex.uikit2.R.styleable.ExtTextInputLayout, 0, 0);
        try {
            helperTextColor = a.getColorStateList(com.dorrarex.uikit2.R.styleable.ExtTextInputLayout_helperTextColor);
            helperText = a.getText(com.dorrarex.uikit2.R.styleable.ExtTextInputLayout_helperText);
            hintErrorTextAppearance = a.getResourceId(
                    com.dorrarex.uikit2.R.styleable.ExtTextInputLayout_hintErrorTextAppearance, errorTextAppearance);
        } finally {
            a.recycle();
        }

        TypedArray textLayoutATypedArray = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout,
                defStyleAttr, R.style.Widget_Design_TextInputLayout);
        try {
            // The -1 default tells a missing attribute apart from a real id. When the attribute is
            // absent, hintTextAppearance keeps its earlier value.
            if (textLayoutATypedArray.getResourceId(R.styleable.TextInputLayout_hintTextAppearance, -1) != -1) {
                hintTextAppearance =
                        textLayoutATypedArray.getResourceId(R.styleable.TextInputLayout_hintTextAppearance, 0);
            }
        } finally {
            textLayoutATypedArray.recycle();
        }

        helperContainer = new LinearLayout(getContext());
        helperContainer.setOrientation(LinearLayout.VERTICAL);
        // This call also passes through the addView override below, but the container is not an
        // EditText, so the helper and padding logic is skipped.
        addView(helperContainer);

        updateHintTextAppearance();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        final boolean isEditTextAdded = child instanceof EditText;
        super.addView(child, index, params);

        if (isEditTextAdded) {
            // Helper text read from XML is applied once the edit text exists. This creates and
            // fades in the helper view.
            if (!TextUtils.isEmpty(helperText)) {
                setHelperText(helperText);
            }

            View editText = getEditText();
            if (editText != null) {
                int start = ViewCompat.getPaddingStart(editText);
                int end = ViewCompat.getPaddingEnd(editText);
                // The helper container is aligned with the field's text. For example, an edit text
                // with start and end padding of 12 and bottom padding of 8 gives the container
                // padding of 12, 0, 12, 8 while errors are disabled, and a bottom of 0 while they
                // are enabled.
                int bottom = errorEnabledState ? 0 : editText.getPaddingBottom();
                ViewCompat.setPaddingRelative(helperContainer, start, 0, end, bottom);
            }
        }
    }

    @Override
    public final void dispatchProvideStructure(ViewStructure structure) {
        /* Provides no structure, so autofill does not see this view. */
    }

    /**
     * @return error text appearance set using setErrorTextAppearance
     */
    public int getErrorTextAppearance() {
        return errorTextAppearance;
    }

    /**
     * @return text appearance set using setHelperTextAppearance
     */
    public int getHelperTextAppearance() {
        return helperTextAppearance;
    }

    /**
     * @return custom error hint text appearance if exists
     * or the default error text appearance otherwise
     * @see #setHintTextAppearance
     */
    public int getHintErrorTextAppearance() {
        return hintErrorTextAppearance;
    }

    /**
     * @return hint text appearance set using setHintTextAppearance
     * @see #setHintTextAppearance
     */
    public int getHintTextAppearance() {
        return hintTextAppearance;
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        super.setError(errorText);
        updateHintTextAppearance();
        // Clearing the error with null while errors are enabled brings the helper text back.
        // setHelperText then enables the helper row, which turns error display off again through
        // setHelperTextEnabled.
        if (errorEnabledState && errorText == null && !TextUtils.isEmpty(helperText)) {
            setHelperText(helperText);
        }
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        // This runs both before and after the state change, so the hint style matches the error
        // state at both points.
        updateHintTextAppearance();

        if (errorEnabledState != enabled) {
            // The flag is updated before the nested calls. When setHelperText calls
            // setHelperTextEnabled(true), that method then sees errors as already off and does not
            // call back into this method.
            errorEnabledState = enabled;

            if (enabled && helperEnabled) {
                setHelperTextEnabled(false);
            }

            // Any UnsupportedOperationException from the superclass is swallowed, so the helper
            // restore and padding update below still run.
            try {
                super.setErrorEnabled(enabled);
            } catch (UnsupportedOperationException uOE) {
                /* Ignored. */
            }

            if (!enabled && !TextUtils.isEmpty(helperText)) {
                setHelperText(helperText);
            }

            View editText = getEditText();
            if (editText != null) {
                int start = ViewCompat.getPaddingStart(editText);
                int end = ViewCompat.getPaddingEnd(editText);
                int bottom = errorEnabledState ? 0 : editText.getPaddingBottom();
                ViewCompat.setPaddingRelative(helperContainer, start, 0, end, bottom);
            }
        }
        updateHintTextAppearance();
    }

    @Override
    public void setErrorTextAppearance(@StyleRes int errorTextAppearance) {
        this.errorTextAppearance = errorTextAppearance;
        super.setErrorTextAppearance(errorTextAppearance);
    }

    /**
     * Sets the text to display below the edit text.
     * If the text is empty, the helper text is collapsed.
     * If helper text is disabled and the text is not empty, helper text gets enabled.
     *
     * @param helperText The helper text.
     */
    @Override
    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        // If the helper is disabled, empty text is stored and nothing else happens. Non-empty text
        // enables the helper first, which disables error display.
        if (!helperEnabled) {
            if (TextUtils.isEmpty(helperText)) {
                return;
            } else {
                setHelperTextEnabled(true);
            }
        }
        if (!TextUtils.isEmpty(this.helperText)) {
            helperTextView.setText(this.helperText);
            helperTextView.setVisibility(VISIBLE);
            // The fade-in always starts from alpha 0. Setting the listener to null clears a hide
            // listener left by an earlier fade-out, because the view's animator is reused.
            helperTextView.setAlpha(0f);
            ViewCompat.animate(helperTextView)
                    .alpha(1f)
                    .setDuration(200L)
                    .setInterpolator(interpolator)
                    .setListener(null)
                    .start();
        } else {
            // Fading out only happens when the helper is visible. HelperTextHideListener is
            // attached to the fade-out animation.
            if (helperTextView.getVisibility() == VISIBLE) {
                ViewCompat.animate(helperTextView)
                        .alpha(0f)
                        .setDuration(200L)
                        .setInterpolator(interpolator)
                        .setListener(new HelperTextHideListener(this))
                        .start();
            }
        }
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    /**
     * Sets text appearance of the helper text.
     *
     * @param appearance text appearance resource id
     */
    public void setHelperTextAppearance(int appearance) {
        // Only stores the appearance. It takes effect the next time the helper view is created in
        // setHelperTextEnabled.
        helperTextAppearance = appearance;
    }

    /**
     * Sets color of the helper text.
     *
     * @param helperTextColor helper text color
     */
    @Override
    public void setHelperTextColor(ColorStateList helperTextColor) {
        this.helperTextColor = helperTextColor;
    }

    /**
     * Enables or disables the helper text.<br>
     * If this is enabled, {@link #setErrorEnabled errorEnabled} is disabled.
     */
    @Override
    public void setHelperTextEnabled(boolean enabled) {
        if (helperEnabled != enabled) {
            // Example: with the helper off, errors on and helper text set, setErrorEnabled(false)
            // calls setHelperText. That call runs setHelperTextEnabled(true), which creates the
            // helper view and sets helperEnabled.
            if (enabled && errorEnabledState) {
                setErrorEnabled(false);
            }
            // The repeated check catches the nested enable from the line above. Without it, a
            // second helper TextView would be created and added.
            if (helperEnabled != enabled) {
                if (enabled) {
                    helperTextView = new TextView(getContext());
                    helperTextView.setTextAppearance(getContext(), helperTextAppearance);
                    if (helperTextColor != null) {
                        helperTextView.setTextColor(helperTextColor);
                    }
                    // The new view stays invisible until setHelperText fades it in.
                    helperTextView.setVisibility(INVISIBLE);
                    helperContainer.addView(helperTextView);

                } else {
                    helperContainer.removeView(helperTextView);
                    helperTextView = null;
                }
                helperEnabled = enabled;
            }
        }
    }

    @Override
    public void setHintTextAppearance(@StyleRes int hintTextAppearance) {
        this.hintTextAppearance = hintTextAppearance;
        super.setHintTextAppearance(hintTextAppearance);
        updateHintTextAppearance();
    }

    public final void updateHintTextAppearance() {
        // The error style is used only while error text is set, errors are enabled and the error
        // appearance id is non-zero. Otherwise the plain hint appearance is restored.
        if (getError() != null && isErrorEnabled() && hintErrorTextAppearance != 0) {
            super.setHintTextAppearance(hintErrorTextAppearance);
        } else {
            super.setHintTextAppearance(hintTextAppearance);
        }
    }
}
