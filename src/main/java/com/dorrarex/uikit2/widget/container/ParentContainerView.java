/*
 * Base screen frame: it inflates a shared layout with a toolbar, a right-hand button and a content
 * container, and inflateContent puts a layout into that container. The view registers itself as a
 * global layout listener. On each layout pass it checks whether the soft keyboard is showing, and
 * when that changes it either moves the tablet bottom guideline or clears the phone bottom margin.
 * It re-registers after being detached and attached again, and it passes orientation changes to
 * onOrientationChanged for subclasses.
 */
package com.dorrarex.uikit2.widget.container;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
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
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.utils.ScreenConfigUtils;

import unnamed.DurationUtils;
import unnamed.LazyFactory;

public abstract class ParentContainerView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int CONTENT_CONTAINER_LAYOUT = R.layout.uikit2_layout_content_container;

    public final ViewGroup contentContainer;

    public final Toolbar toolbar;

    public final Button toolbarRightButton;
    /**
     * Null until inflateContent runs. It then holds what inflate returns, which is the content
     * container itself, because the layout is attached to it.
     */
    public View innerView;

    /**
     * Found only on tablets. Whether it is null decides which keyboard branch runs.
     */
    public Guideline bottomGuideline;

    /**
     * The last keyboard state reported. It starts false, so the first time the keyboard is seen as
     * visible, the change callback fires.
     */
    public boolean keyboardVisible;

    /**
     * Captured once here. applyPrimaryWebBackground asks for the screen config again instead of
     * using this field.
     */
    public final ScreenConfigUtils.ScreenConfig screenConfig;

    /**
     * The guideline percent restored when the keyboard hides on tablets.
     */
    public float bottomGuidelinePercent;

    /**
     * The phone bottom margin taken from the layout, restored when the keyboard hides.
     */
    public int bottomMargin;

    private boolean layoutListenersRemoved;

    public ParentContainerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The screen config is taken before inflation because it decides whether the tablet
        // guideline is looked up.
        this.screenConfig = DurationUtils.getScreenConfig(getContext());
        LayoutInflater.from(context).inflate(CONTENT_CONTAINER_LAYOUT, this, true);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.contentContainer = (ViewGroup) findViewById(R.id.content_container);
        this.toolbarRightButton = (Button) findViewById(R.id.toolbar_right_button);
        if (this.screenConfig.isTablet()) {
            this.bottomGuideline = (Guideline) findViewById(R.id.bottom_line);
        }
        // Both registrations can end up on the window's single observer once attached, so
        // onGlobalLayout may run twice per pass. The keyboardVisible comparison keeps each change
        // reported only once.
        this.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        if (this.bottomGuideline != null) {
            this.bottomGuidelinePercent = 1.0f;
        } else {
            // Assumes the content container's layout params are MarginLayoutParams.
            this.bottomMargin = ((ViewGroup.MarginLayoutParams) this.contentContainer.getLayoutParams()).bottomMargin;
        }
    }

    @DrawableRes
    public int getPrimaryWebDrawable() {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.uikitBackgroundWebPrimary, typedValue, true);
        return typedValue.resourceId;
    }

    @NonNull
    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public Button getToolbarRightButton() {
        return this.toolbarRightButton;
    }

    /**
     * Called when the screen turns; subclasses lay out their landscape or portrait form. Does
     * nothing here.
     */
    public void onOrientationChanged(boolean isLandscape) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners are re-added only after a detach removed them, which avoids doubling them on
        // the first attach.
        if (this.layoutListenersRemoved) {
            this.layoutListenersRemoved = false;
            this.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(this);
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both registrations live on the window's observer while attached.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Lets onAttachedToWindow know the listeners must be added again.
        this.layoutListenersRemoved = true;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only ORIENTATION_LANDSCAPE counts as landscape; portrait and undefined both pass false.
        onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void onKeyboardVisibilityChanged(boolean z) {
        if (this.bottomGuideline != null) {
            Guideline guideline = this.bottomGuideline;
            // On tablets, the guideline goes to 1.0 while the keyboard shows and back to the saved
            // percent when it hides.
            guideline.setGuidelinePercent(z ? 1.0f : this.bottomGuidelinePercent);
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.contentContainer.getLayoutParams();
        // On phones, the bottom margin is 0 while the keyboard shows. For example, a 24 px margin
        // drops to 0 and comes back as 24 px after.
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, !z ? this.bottomMargin : 0);
        // The params are set back on the container so it lays out with the new margin.
        this.contentContainer.setLayoutParams(marginLayoutParams);
    }

    public void setupToolbarRightButtonText(@NonNull CharSequence charSequence) {
        this.toolbarRightButton.setText(charSequence);
    }

    public void setupToolbarRightButtonText(@StringRes int i) {
        setupToolbarRightButtonText(getContext().getText(i));
    }

    // Tracks soft keyboard visibility and notifies on changes.
    @Override
    public final void onGlobalLayout() {
        Point point = new Point();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        LazyFactory.checkNotNull(windowManager);
        windowManager.getDefaultDisplay().getSize(point);
        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);
        // For example, a display 1920 px tall with a visible frame ending at 1100 gives 820 hidden
        // px.
        int hiddenHeight = point.y - rect.bottom;
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(this);
        boolean imeVisible = true;
        // When root insets are available, their IME visibility decides the result. Only without
        // insets does the fallback apply, where any positive hidden height means the keyboard is
        // up.
        if (rootWindowInsets != null) {
            imeVisible = rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime());
        } else if (hiddenHeight <= 0) {
            imeVisible = false;
        }
        // The callback fires only on a real change, not on every layout pass.
        if (imeVisible != this.keyboardVisible) {
            this.keyboardVisible = imeVisible;
            onKeyboardVisibilityChanged(imeVisible);
        }
    }

    public final void inflateContent(int i) {
        // Old content is cleared only after an earlier inflateContent call.
        if (this.innerView != null) {
            this.contentContainer.removeAllViews();
        }
        this.innerView = LayoutInflater.from(this.contentContainer.getContext()).inflate(i, this.contentContainer, true);
    }

    public final void setToolbarVisible(boolean z) {
        // 0 is VISIBLE and 8 is GONE.
        this.toolbar.setVisibility(z ? 0 : 8);
    }

    public final void applyPrimaryWebBackground() {
        // On tablets the content background is left untouched.
        if (!DurationUtils.getScreenConfig(getContext()).isTablet()) {
            this.contentContainer.setBackgroundResource(getPrimaryWebDrawable());
        }
    }

    /** The toolbar's back arrow, kept while it is hidden (setBackButtonVisible). */
    private android.graphics.drawable.Drawable hiddenNavigationIcon;

    /** Shows or hides the toolbar's back arrow; a hidden arrow comes back as it was. */
    public final void setBackButtonVisible(boolean visible) {
        // The icon is stored only when there is one, so hiding twice keeps the first icon. Showing
        // does nothing if no icon was ever stored.
        if (!visible) {
            if (toolbar.getNavigationIcon() != null) {
                hiddenNavigationIcon = toolbar.getNavigationIcon();
            }
            toolbar.setNavigationIcon(null);
        } else if (hiddenNavigationIcon != null) {
            toolbar.setNavigationIcon(hiddenNavigationIcon);
        }
    }

    /** Shows or hides the secondary action, the toolbar's right button. */
    public final void setSecondaryContentVisible(boolean visible) {
        toolbarRightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** While a step is in progress its back arrow is hidden, so the step cannot be left midway. */
    public void setInProgress(boolean inProgress) {
        // setInProgress(false) brings back a stored back arrow.
        setBackButtonVisible(!inProgress);
    }
}
