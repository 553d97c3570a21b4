/*
 * Wizard screen that puts an image, a title and a subtitle into the scrollable wizard frame. The
 * parent constructor calls the overridden readAttributes, findViews and applyAttributes in that
 * order, before this class's own constructor body runs. So the XML values are read, then the views
 * are found, then the values are pushed into them. The fields below have no initializers on
 * purpose: an initializer would run after super() and erase what readAttributes stored.
 */
package com.dorrarex.uikit2.widget.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.dorrarex.uikit2.R;

public class DefaultWizardView extends ScrollableParentContainerView {

    /**
     * Set in findViews. applyConstraints clones it, changes it and applies the result back to it.
     */
    public ConstraintLayout innerConstraintLayout;
    /**
     * Read from XML, or null when the image attribute is absent. The view shows no image then.
     */
    public Drawable image;

    public ImageView imageView;

    public TextView titleView;
    public TextView subtitleView;
    /**
     * The XML strings are applied once in applyAttributes. Later setTitle and setSubtitle calls
     * write straight to the views and leave these fields unchanged.
     */
    public String title;
    public String subtitle;

    public DefaultWizardView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public int getContentInnerLayout() {
        // The parent's findViews inflates this layout into content_inner. It must contain the
        // wizard_default ids that findViews looks up here.
        return R.layout.layout_wizard_default_inner;
    }

    public final void setTitle(CharSequence charSequence) {
        this.titleView.setText(charSequence);
    }

    public final void setImage(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    public final void setSubtitle(CharSequence charSequence) {
        this.subtitleView.setText(charSequence);
    }

    public final void setSubtitle(@StringRes int subtitleRes) {
        this.subtitleView.setText(getResources().getString(subtitleRes));
    }

    public final void setImage(@DrawableRes int imageRes) {
        this.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), imageRes));
    }

    @Override
    public final void applyConstraints() {
        // Cloning copies the current constraints, so only the two connections made below change.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.innerConstraintLayout);
        // getDimension returns pixels as a float, and the cast truncates it: 40.7 px becomes a 40
        // px margin.
        int dimension = (int) this.innerConstraintLayout.getContext().getResources().getDimension(R.dimen.phone_0_normal_tablet_40_big_tablet_72);
        int imageViewId = R.id.wizard_default_image_view;
        // The image top goes to the parent top with the margin, and the image bottom goes to the
        // guideline's bottom.
        constraintSet.connect(imageViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dimension);
        constraintSet.connect(imageViewId, ConstraintSet.BOTTOM, R.id.guideline, ConstraintSet.BOTTOM, 0);
        // Nothing in the layout changes until the set is applied.
        constraintSet.applyTo(this.innerConstraintLayout);
    }

    public final void setTitle(@StringRes int titleRes) {
        this.titleView.setText(getResources().getString(titleRes));
    }

    @Override
    public final void applyAttributes() {
        // Runs the parent's toolbar, button, background and secondary-button setup first.
        super.applyAttributes();
        // A null title or subtitle string leaves the TextView empty.
        this.imageView.setImageDrawable(this.image);
        this.titleView.setText(this.title);
        this.subtitleView.setText(this.subtitle);
    }

    @Override
    public final void findViews() {
        // The parent call must come first, since it inflates the inner layout; before that, the
        // ids below would not be found.
        super.findViews();
        this.imageView = (ImageView) findViewById(R.id.wizard_default_image_view);
        this.titleView = (TextView) findViewById(R.id.wizard_default_title);
        this.subtitleView = (TextView) findViewById(R.id.wizard_default_subtitle);
        this.innerConstraintLayout = (ConstraintLayout) findViewById(R.id.wizard_default_inner_constraint_layout);
    }

    @Override
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        super.readAttributes(context, attributeSet);
        // The attributes are read from the XML only, with no default style attribute or style
        // resource.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.DefaultWizardView, 0, 0);
        try {
            // -1 marks a missing attribute.
            int imageRes = obtainStyledAttributes.getResourceId(R.styleable.DefaultWizardView_layout_wizard_default_Image, -1);
            // No drawable is loaded when the image attribute is missing
            this.image = imageRes != -1 ? AppCompatResources.getDrawable(getContext(), imageRes) : null;
            this.title = obtainStyledAttributes.getString(R.styleable.DefaultWizardView_layout_wizard_default_Title);
            this.subtitle = obtainStyledAttributes.getString(R.styleable.DefaultWizardView_layout_wizard_default_Subtitle);
        } finally {
            // The TypedArray is recycled in finally, even if loading the drawable throws.
            obtainStyledAttributes.recycle();
        }
    }

    public DefaultWizardView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultWizardView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
