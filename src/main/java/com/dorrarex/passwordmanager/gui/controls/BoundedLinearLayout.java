/*
 * Caps its measured width and/or height at a bound in inches read from a styleable attribute. The
 * constructor turns that bound into pixels along the screen's large and small sides and stores
 * them with setBounds. onMeasure then shrinks the incoming measure specs to those pixels, swapping
 * the two values in portrait. With a bound of 0 or less, both fields stay -1 and measurement is
 * left unchanged.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrarex.passwordmanager.R$styleable;

import unnamed.FlowAndErrorUtils;

public class BoundedLinearLayout
extends LinearLayout {
    /**
     * -1 means no bound. onMeasure applies only positive values.
     */
    public int boundedWidth = -1;
    public int boundedHeight = -1;
    public ApplyType applyType;

    public BoundedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R$styleable.BoundedLinearLayout);
        // Attribute index 0 is read as an integer number of inches, with a default of 0.
        int bound = typedArray.getInt(0, 0);
        typedArray.recycle();
        if (bound <= 0) {
            return;
        }
        Context context2 = this.getContext();
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        // dpi along the large and the small side of the screen
        double largeSideDpi;
        float smallSideDpi;
        // When the display is wider than tall, the large side runs along x, so xdpi goes with it.
        // Otherwise ydpi does.
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            largeSideDpi = displayMetrics.xdpi;
            smallSideDpi = displayMetrics.ydpi;
        } else {
            largeSideDpi = displayMetrics.ydpi;
            smallSideDpi = displayMetrics.xdpi;
        }
        double smallSideDpiValue = smallSideDpi;
        Point size = new Point();
        FlowAndErrorUtils.getDisplaySize(context2, size);
        // Example: a 2400x1080 display at 400 dpi on both axes gives 6 inches. With a bound of 5,
        // widthPx is (int)(400*5) = 2000, while the small side is 1080/400 = 2.7 inches, so
        // heightPx stays -1.
        double largeSideInInches = Math.max(size.x, size.y) / largeSideDpi;
        double boundInInches = bound;
        int widthPx = largeSideInInches > boundInInches ? (int)(largeSideDpi * boundInInches) : -1;
        int heightPx = Math.min(size.x, size.y) / smallSideDpiValue > boundInInches ? (int)(boundInInches * smallSideDpiValue) : -1;
        // The large-side pixels are stored as the width and the small-side pixels as the height,
        // and only the width is set to be applied.
        this.setBounds(widthPx, heightPx, ApplyType.ApplyWidthOnly);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int calculatedWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int calculatedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int portraitWidth = -1;
        int portraitHeight = -1;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. There the stored width and height
        // are swapped, so with ApplyWidthOnly the small-side bound limits the width.
        if (this.getResources().getConfiguration().orientation == 1) {
            portraitWidth = this.boundedHeight;
            portraitHeight = this.boundedWidth;
        } else {
            portraitWidth = this.boundedWidth;
            portraitHeight = this.boundedHeight;
        }
        // A bound only ever narrows: a value of 0 or less, or one at or above the spec's size,
        // leaves the spec alone. The spec's original mode is kept.
        if ((this.applyType == ApplyType.ApplyBoth || this.applyType == ApplyType.ApplyWidthOnly) && portraitWidth > 0 && portraitWidth < calculatedWidth) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(portraitWidth, View.MeasureSpec.getMode(widthMeasureSpec));
        }
        if ((this.applyType == ApplyType.ApplyBoth || this.applyType == ApplyType.ApplyHeightOnly) && portraitHeight > 0 && portraitHeight < calculatedHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(portraitHeight, View.MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBounds(int width, int height, ApplyType applyType) {
        this.boundedWidth = width;
        this.boundedHeight = height;
        this.applyType = applyType;
    }

    public int getBoundedWidth() {
        return this.boundedWidth;
    }

    public int getBoundedHeight() {
        return this.boundedHeight;
    }

    public static enum ApplyType {
        ApplyWidthOnly,
        ApplyHeightOnly,
        ApplyBoth
    }
}
