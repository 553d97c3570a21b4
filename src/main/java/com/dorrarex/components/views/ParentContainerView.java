/*
 * Hosts a screen's content under a shared toolbar. It inflates a fixed frame layout into itself,
 * then puts caller-chosen content into its content container through inflateContent. It listens
 * for global layouts and acts each time the soft keyboard's measured state flips. It then
 * recomputes the toolbar shadow's visibility and gives the content more room: on tablets by moving
 * the middle guideline, on phones by dropping the container's bottom margin. keyboardVisible holds
 * the last measured state and toolbarShadowHidden holds the caller's shadow choice; onGlobalLayout
 * reads both, so setters that change them take effect at the next keyboard change.
 */
package com.dorrarex.components.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig;

import unnamed.DurationUtils;

public abstract class ParentContainerView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Read once while the view is built; setPrimaryWebBackground queries the screen config again
     * instead of using this field.
     */
    public final ScreenConfig screenConfig = DurationUtils.getScreenConfig(getContext());

    public final Toolbar toolbar;
    public final ViewGroup contentContainer;
    public final View toolbarShadow;
    public final Button toolbarRightButton;

    /**
     * Tablet only: the guideline position put back when the keyboard hides; the constructor sets
     * it to 1f and nothing in this class changes it afterwards.
     */
    public float guidelinePercent;
    /**
     * Phone only: the container's bottom margin as inflated, put back whenever the keyboard is
     * hidden.
     */
    public int bottomMargin;

    /**
     * Because the inflate call attaches to the container, it returns the container itself, so this
     * field holds contentContainer and serves only as the sign that content was inflated before.
     */
    public View inflatedView;

    public boolean toolbarShadowHidden;
    public boolean keyboardVisible;

    public Guideline guideline;

    public ParentContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.kpm_layout_parent_container, this, true);

        toolbar = (Toolbar) findViewById(R.id.uikit_toolbar);
        contentContainer = (ViewGroup) findViewById(R.id.container_content);
        toolbarShadow = findViewById(R.id.container_toolbar_shadow);
        toolbarRightButton = (Button) findViewById(R.id.uikit_toolbar_right_button);
        // Phones keep guideline null, which sends every later step down the margin branch instead.
        if (screenConfig.isTablet()) {
            guideline = (Guideline) findViewById(R.id.horizontal_middle_guideline);
        }

        // Both observers get the listener; repeated callbacks do nothing because onGlobalLayout
        // returns early unless the keyboard state has changed.
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);

        if (guideline != null) {
            guidelinePercent = 1f;
        } else {
            MarginLayoutParams params = (MarginLayoutParams) contentContainer.getLayoutParams();
            bottomMargin = params.bottomMargin;
        }
    }

    @DrawableRes
    public int getPrimaryWebDrawable() {
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.primaryWebDrawable, value, true);
        return value.resourceId;
    }

    @NonNull
    public final Toolbar getToolbar() {
        return toolbar;
    }

    public Button getToolbarRightButton() {
        return this.toolbarRightButton;
    }

    @Override
    public final void onGlobalLayout() {
        final Point maxDisplaySize = new Point();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        java.util.Objects.requireNonNull(windowManager);
        windowManager.getDefaultDisplay().getSize(maxDisplaySize);
        Rect rect = new Rect();
        // Example: display height 2000 px and visible frame bottom 1200 gives 800 > 200, so the
        // keyboard is shown; a bottom of 1950 gives 50 < 200, so it is hidden.
        getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as shown when it hides more than a tenth of the display height.
        boolean isKeyboardVisible = maxDisplaySize.y - rect.bottom > maxDisplaySize.y * 0.1f;
        // Acting only on a change stops every layout pass from re-setting layout params, which
        // requests yet another layout each time.
        if (isKeyboardVisible == keyboardVisible) return;
        keyboardVisible = isKeyboardVisible;
        // The shadow shows only if the caller has not hidden it and the toolbar is visible; even
        // then, a null background or a fully transparent ColorDrawable hides it, while any other
        // drawable keeps it.
        boolean shadowVisible = !toolbarShadowHidden && toolbar.getVisibility() == VISIBLE;
        if (shadowVisible) {
            Drawable background = toolbarShadow.getBackground();
            if (background instanceof ColorDrawable) {
                shadowVisible = ((ColorDrawable) background).getColor() != Color.TRANSPARENT;
            } else if (background == null) {
                shadowVisible = false;
            }
        }
        toolbarShadow.setVisibility(shadowVisible ? VISIBLE : GONE);
        // Keyboard shown: the guideline goes to 1f or the margin to 0, giving the content the most
        // room; keyboard hidden: the saved guidelinePercent or bottomMargin comes back.
        if (guideline != null) {
            guideline.setGuidelinePercent(isKeyboardVisible ? 1f : guidelinePercent);
        } else {
            MarginLayoutParams params = (MarginLayoutParams) contentContainer.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin,
                    params.rightMargin, isKeyboardVisible ? 0 : bottomMargin);
            contentContainer.setLayoutParams(params);
        }
    }

    /**
     * Turns the keyboard handling on or off: off, the layout listeners the constructor registered
     * are removed, so the content no longer moves for the soft keyboard (NoSubscriptionView).
     */
    public final void setKeyboardAdjust(boolean enabled) {
        // Removing before adding keeps repeated enable calls from stacking registrations.
        toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (enabled) {
            toolbar.getViewTreeObserver().addOnGlobalLayoutListener(this);
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void setToolbarShadowVisible(boolean visible) {
        // The flag is recorded so that later keyboard changes and
        // applyFullscreenElevationBehaviour respect the choice.
        toolbarShadowHidden = !visible;
        toolbarShadow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setupToolbarRightButtonText(@NonNull CharSequence text) {
        toolbarRightButton.setText(text);
    }

    public void setupToolbarRightButtonText(@StringRes int text) {
        setupToolbarRightButtonText(getContext().getText(text));
    }

    public final void setPrimaryWebBackground() {
        // Tablets keep the container's background; only phones get the theme's primaryWebDrawable.
        if (!(DurationUtils.getScreenConfig(getContext())).isTablet()) {
            contentContainer.setBackgroundResource(getPrimaryWebDrawable());
        }
    }

    /**
     * The first step of a content view's set-up: the phone background, as setPrimaryWebBackground.
     */
    public final void initialize() {
        setPrimaryWebBackground();
    }

    /**
     * Animates changes of the content's children (shown, hidden, added) or not.
     */
    public final void setAnimated(boolean animated) {
        contentContainer.setLayoutTransition(animated ? new LayoutTransition() : null);
    }

    /**
     * The content with its header in view: the toolbar shows its shadow (unless turned off).
     */
    public final void applyFullscreenElevationBehaviour() {
        toolbarShadow.setVisibility(!toolbarShadowHidden && toolbar.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    /**
     * The compact content without its header (keyboard open): no toolbar shadow.
     */
    public final void applyFullscreenHelloBehaviour() {
        toolbarShadow.setVisibility(GONE);
    }

    public final void inflateContent(int layoutId) {
        // Only the second and later calls clear the container, so children present before the
        // first call stay alongside the new content.
        if (inflatedView != null) {
            contentContainer.removeAllViews();
        }
        inflatedView = LayoutInflater.from(contentContainer.getContext())
                .inflate(layoutId, contentContainer, true);
    }

    public final void setToolbarVisible(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The content views' names for inflateContent, the toolbar and the two state fields. */
    public final void setContentLayout(int layoutId) {
        inflateContent(layoutId);
    }

    public final void inflateLayout(int layoutId) {
        inflateContent(layoutId);
    }

    public final void setToolbarEnabled(boolean enabled) {
        setToolbarVisible(enabled);
    }

    /**
     * This changes only the flag, not the view; it takes effect at the next keyboard change or
     * applyFullscreenElevationBehaviour call.
     */
    public final void setToolbarShadowHidden(boolean hidden) {
        toolbarShadowHidden = hidden;
    }

    /**
     * onGlobalLayout compares its measurement with this value, so setting it decides whether the
     * next measured state counts as a change; for example, setting true while the keyboard is up
     * skips the adjustment.
     */
    public final void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
    }
}
