/*
 * Wraps an inflated Button and a spinner ImageView in one FrameLayout so the button can show a
 * rotating spinner in place of its text. Each constructor runs init, which inflates the layout,
 * applies the buttonText, buttonTextAllCaps and buttonHeight attributes, and captures the button's
 * original text colors. Clicks reach the listener given to setOnClickListener through the inner
 * button's own listener, which drops them while mInProgress is true. setButtonIsInProgressState
 * swaps the text color between transparent and the saved colors, and setEnabled(true) also ends
 * progress state.
 */
package com.dorrarex.uikit2.widget.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dorrarex.uikit2.R;

/**
 * A button which can be in progress state.
 * There is a spinner animation over it when the button is in progress.
 * Use setButtonIsInProgressState to enable and disable progress state.
 */
public class ButtonWithProgress extends FrameLayout {
    public Button mButton;
    public ImageView mProgressSpinner;
    /**
     * Read by the inner button's click handler: while true, clicks are swallowed instead of
     * forwarded.
     */
    public boolean mInProgress;
    /**
     * Saved once in init, because progress state overwrites the button's color with transparent
     * and leaving it needs the original colors back.
     */
    public ColorStateList mTextColors;
    /**
     * Called from the inner button's click handler, and also registered on the frame itself by
     * setOnClickListener.
     */
    public OnClickListener mClickListener;

    public ButtonWithProgress(Context context) {
        super(context);
        init(context, null);
    }

    public ButtonWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ButtonWithProgress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        mButton.setEnabled(enabled);
        // Re-enabling also leaves progress state so the label reappears; disabling keeps any
        // running spinner.
        if (enabled) {
            setButtonIsInProgressState(false);
        }
        super.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        mClickListener = l;
        super.setOnClickListener(l);
    }

    public void setButtonIsInProgressState(boolean isInProgress) {
        mInProgress = isInProgress;
        if (isInProgress) {
            // One above the button's elevation so the spinner is drawn over the button instead of
            // under it.
            mProgressSpinner.setElevation(mButton.getElevation() + 1);
            // The text is made transparent instead of being cleared, so the button keeps its label
            // and its measured size.
            mButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            mProgressSpinner.setVisibility(VISIBLE);
            // A fresh rotation is loaded on each call and is stopped by clearAnimation when
            // progress ends.
            final Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.circle_rotation);
            mProgressSpinner.startAnimation(rotation);
        } else {
            mProgressSpinner.clearAnimation();
            mProgressSpinner.setVisibility(GONE);
            mButton.setTextColor(mTextColors);
        }
    }

    public void setText(@StringRes int resid) {
        // Does nothing while mButton is still null.
        if (mButton != null) {
            mButton.setText(resid);
        }
    }

    public void setText(CharSequence charSequence) {
        if (mButton != null) {
            mButton.setText(charSequence);
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_button_with_progress, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithProgress);
        String buttonText = null;
        try {
            // With no buttonText attribute, getResourceId returns 0 and getString throws
            // NotFoundException, leaving buttonText null so the layout's own text stays.
            buttonText = getResources().getString(ta.getResourceId(R.styleable.ButtonWithProgress_buttonText, 0));
        } catch (Resources.NotFoundException ex) {
            //No need to do anything here
        }
        finally {
            // Recycled on both paths, so the attributes must be obtained again further down.
            ta.recycle();
        }

        mButton = findViewById(R.id.button_with_progress);
        mProgressSpinner = findViewById(R.id.image_button_with_progress_spinner);
        mProgressSpinner.setVisibility(GONE);

        if (buttonText != null) {
            mButton.setText(buttonText);
        }

        // Taken after the text is set and before any progress call, so it holds the layout's real
        // colors.
        mTextColors = mButton.getTextColors();
        // The gate lives here, not on the frame, so in-progress clicks on the inner button never
        // reach mClickListener.
        mButton.setOnClickListener(v -> {
            if (mClickListener != null && !mInProgress) {
                mClickListener.onClick(v);
            }
        });

        // The same styleable is obtained a second time because the first TypedArray was already
        // recycled.
        TypedArray buttonAttributes = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithProgress);
        Button button = findViewById(R.id.button_with_progress);
        try {
            if (buttonAttributes.hasValue(R.styleable.ButtonWithProgress_buttonTextAllCaps)) {
                button.setAllCaps(buttonAttributes.getBoolean(R.styleable.ButtonWithProgress_buttonTextAllCaps, true));
            }
            if (buttonAttributes.hasValue(R.styleable.ButtonWithProgress_buttonHeight)) {
                // getLayoutDimension also accepts match_parent and wrap_content; a value such as
                // 48dp at density 3 yields 144 pixels.
                int heightInPx =
                        buttonAttributes.getLayoutDimension(R.styleable.ButtonWithProgress_buttonHeight, "button_height");
                // Replaces the button's layout params entirely, so the width always becomes
                // match_parent whenever a height is given.
                button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightInPx));
            }
        } finally {
            buttonAttributes.recycle();
        }
    }
}
