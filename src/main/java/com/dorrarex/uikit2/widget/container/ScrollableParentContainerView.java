/*
 * Wizard frame with a main and a secondary button, a content background and a guideline. The
 * constructor inflates the scrollable layout into the content container, then calls
 * readAttributes, findViews and applyAttributes in that order. Subclasses override these steps and
 * supply their inner layout through getContentInnerLayout. Because these run inside the
 * constructor, subclass overrides see no values from their own field initializers yet. The
 * guideline is placed from a fraction read from resources: through a layout listener on tablets,
 * or directly from the display height on phones.
 */
package com.dorrarex.uikit2.widget.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.widget.shadow.ShadowView;

import unnamed.DurationUtils;
import unnamed.GuidelineLayoutListener;
import unnamed.LayoutCallback;

public abstract class ScrollableParentContainerView extends ParentContainerView {
    public static final int DEFAULT_OFFSET = 0;

    public Button secondaryButton;

    /**
     * Defaults to false, so the secondary button is GONE unless the attribute asks for it.
     */
    public boolean secondaryButtonVisible;

    public String buttonText;

    public boolean shadowVisible;

    public boolean isScrollEnabled;

    public ConstraintLayout persistentFooter;

    public Button button;

    public String secondaryButtonText;

    public ShadowView shadowView;

    public View contentView;
    /**
     * Defaults to false, so the toolbar is hidden unless the XML turns it on.
     */
    public boolean toolbarVisible;
    public Drawable contentBackground;

    public ScrollableParentContainerView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public void readAttributes(Context context, AttributeSet attributeSet) {
        // Reads from the DefaultWizardView styleable that the subclass also uses. This runs before
        // findViews, so it must only fill fields and never touch views.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.DefaultWizardView, 0, 0);
        try {
            this.toolbarVisible = obtainStyledAttributes.getBoolean(R.styleable.DefaultWizardView_layout_wizard_default_ToolbarVisible, false);
            this.buttonText = obtainStyledAttributes.getString(R.styleable.DefaultWizardView_layout_wizard_default_ButtonText);
            this.contentBackground = obtainStyledAttributes.getDrawable(R.styleable.DefaultWizardView_layout_wizard_default_ContentBackground);
            if (this.contentBackground == null) {
                // With no background attribute, the theme's primary web drawable is used instead.
                this.contentBackground = ContextCompat.getDrawable(context, getPrimaryWebDrawable());
            }
            this.secondaryButtonVisible = obtainStyledAttributes.getBoolean(R.styleable.DefaultWizardView_layout_wizard_default_SecondaryButtonVisible, false);
            this.secondaryButtonText = obtainStyledAttributes.getString(R.styleable.DefaultWizardView_layout_wizard_default_SecondaryButtonText);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Called from findViews during construction to pick the layout placed into content_inner.
     */
    public abstract int getContentInnerLayout();

    public final void setContentBackground(Drawable drawable) {
        this.contentView.setBackground(drawable);
    }

    public void setOnButtonClickListener(View.OnClickListener onClickListener) {
        this.button.setOnClickListener(onClickListener);
    }

    /**
     * An empty hook; DefaultWizardView overrides it to change its inner constraints.
     */
    public void applyConstraints() {
    }

    public void setOnSecondButtonClickListener(View.OnClickListener onClickListener) {
        this.secondaryButton.setOnClickListener(onClickListener);
    }

    public void findViews() {
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.content_inner);
        // The inner layout is inflated unattached and then added, so the added view is the inner
        // layout's own root.
        viewGroup.addView(LayoutInflater.from(viewGroup.getContext()).inflate(getContentInnerLayout(), viewGroup, false));
        this.contentView = findViewById(R.id.content);
        this.shadowView = (ShadowView) findViewById(R.id.shadowView);
        this.button = (Button) findViewById(R.id.wizard_default_button);
        this.persistentFooter = (ConstraintLayout) findViewById(R.id.persistent_footer_include);
        this.secondaryButton = (Button) findViewById(R.id.wizard_default_secondary_button);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.wizard_default_inner_constraint_layout);
        Guideline guideline = (Guideline) findViewById(R.id.guideline);
        TypedValue typedValue = new TypedValue();
        // The resource is resolved and read as a float, so it must be stored as a float value.
        getResources().getValue(R.dimen.uikit_vertical_screen_parts_percentage, typedValue, true);
        float screenFraction = typedValue.getFloat();
        if (DurationUtils.getScreenConfig(getContext()).isTablet()) {
            // On tablets, GuidelineLayoutListener receives the content view, the guideline and the
            // fraction, and runs on the content view's layout passes.
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GuidelineLayoutListener(this, this.contentView, guideline, screenFraction));
            return;
        }
        // On phones the guideline is placed at a fixed share of the screen height
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            // For example, screenFraction = 0.5 on a 1920 px display puts the guideline 960 px from the top.
            guideline.setGuidelineBegin((int) (screenFraction * point.y));
            return;
        }
        // Without a window manager, the fraction is applied as a percent of the parent layout
        // instead: 0.5 puts the guideline halfway down.
        guideline.setGuidelinePercent(screenFraction);
    }

    public final void setButtonText(@StringRes int i) {
        this.button.setText(getResources().getText(i));
    }

    public final void setButtonText(CharSequence charSequence) {
        this.button.setText(charSequence);
    }

    public void applyAttributes() {
        setToolbarVisible(this.toolbarVisible);
        // A null buttonText leaves the button with empty text.
        setButtonText((CharSequence) this.buttonText);
        ViewCompat.setBackground(this.contentView, this.contentBackground);
        // 0 is VISIBLE and 8 is GONE.
        this.secondaryButton.setVisibility(this.secondaryButtonVisible ? 0 : 8);
        this.secondaryButton.setText(this.secondaryButtonText);
    }

    public final void setSecondaryButtonText(CharSequence charSequence) {
        this.secondaryButton.setText(charSequence);
    }

    public final void setSecondaryButtonText(@StringRes int i) {
        this.secondaryButton.setText(getResources().getText(i));
    }

    public final void setSecondaryButtonVisible(boolean z) {
        this.secondaryButton.setVisibility(z ? 0 : 8);
    }

    public ScrollableParentContainerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScrollableParentContainerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The scrollable layout must be inflated before findViews, because every id that findViews
        // looks up lives inside it.
        inflateContent(R.layout.layout_wizard_default_scrollable);
        readAttributes(context, attributeSet);
        findViews();
        applyAttributes();
        // This listener is added to the view's own observer, and onDetachedFromWindow does not
        // remove it.
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallback(this, 3));
    }

    public final void setContentBackground(@DrawableRes int i) {
        this.contentView.setBackground(ContextCompat.getDrawable(getContext(), i));
    }
}
