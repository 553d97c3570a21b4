/*
 * Caps the size a LinearLayout passes to its base measure, from a limit read from a styled
 * attribute. The constructor compares each screen side, divided by its dpi, with the limit and
 * stores a pixel bound only for the sides that exceed it. onMeasure swaps the two bounds in
 * portrait and shrinks a measure spec only when its bound is positive and smaller than the offered
 * size, keeping the parent's mode.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import unnamed.ActionBarUtils;
import unnamed.StyleableAttrs;

/**
 * The linear layout which uses screen size as width/height restrictions
 */
public class BoundedLinearLayout extends LinearLayout {
    /**
     * -1 means no bound; onMeasure ignores any value that is not positive.
     */
    private int boundWidth = -1;
    private int boundHeight = -1;

    private BoundedLinearLayout$ApplyType applyType;

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.BoundedLinearLayout);
        // Index 0 of the styleable array. When the attribute is absent the value is 0, and the
        // layout stays unbounded.
        int maxDp = a.getInt(0, 0);
        a.recycle();

        applyMaxSizeDp(maxDp);
    }

    private void applyMaxSizeDp(int maxDpByAnySide) {
        if (maxDpByAnySide > 0) {
            int maxWidth = -1;
            int maxHeight = -1;

            Context context = getContext();
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

            double dpi1;
            double dpi2;

            // dpi1 belongs to the longer side: xdpi when the metrics are wider than tall, ydpi
            // otherwise.
            if (dm.widthPixels > dm.heightPixels) {
                dpi1 = dm.xdpi;
                dpi2 = dm.ydpi;
            }
            else {
                dpi1 = dm.ydpi;
                dpi2 = dm.xdpi;
            }

            Point size = new Point();
            ActionBarUtils.getDisplaySize(context, size);

            // Bound only the sides which exceed the limit
            if ((double) Math.max(size.x, size.y) / dpi1 > maxDpByAnySide) {
                // Example: limit 4 and a longer side of 2000 px at 400 dpi give 5 > 4, so that
                // side is bounded to 1600 px.
                maxWidth = (int) (maxDpByAnySide * dpi1);
            }
            if ((double) Math.min(size.x, size.y) / dpi2 > maxDpByAnySide) {
                maxHeight = (int) (maxDpByAnySide * dpi2);
            }

            // Both values still matter with ApplyWidthOnly, because in portrait onMeasure takes
            // the width bound from the value computed for the shorter side.
            setBounds(maxWidth, maxHeight, BoundedLinearLayout$ApplyType.ApplyWidthOnly);
        }
    }

    /**
     * Sets new bounds to layout
     *
     * @param width  Initial width
     */
    public void setBounds(int width, int height, BoundedLinearLayout$ApplyType applyBound) {
        boundWidth = width;
        boundHeight = height;
        applyType = applyBound;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        int boundWidth;
        int boundHeight;

        final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // In portrait the stored width bound is used as the height bound and the stored height
        // bound as the width bound.
        if (isPortrait) {
            boundWidth = this.boundHeight;
            boundHeight = this.boundWidth;
        }
        else {
            boundWidth = this.boundWidth;
            boundHeight = this.boundHeight;
        }

        // Example: a bound of 1600 against an offered 2000 becomes a 1600 spec in the same mode,
        // while an offered 1200 passes through unchanged.
        final int desiredWidth = (applyType == BoundedLinearLayout$ApplyType.ApplyBoth || applyType == BoundedLinearLayout$ApplyType.ApplyWidthOnly) && boundWidth > 0 && boundWidth < maxWidth ? MeasureSpec.makeMeasureSpec(boundWidth, MeasureSpec.getMode(widthMeasureSpec)) : widthMeasureSpec;
        final int desiredHeight = (applyType == BoundedLinearLayout$ApplyType.ApplyBoth || applyType == BoundedLinearLayout$ApplyType.ApplyHeightOnly) && boundHeight > 0 && boundHeight < maxHeight ? MeasureSpec.makeMeasureSpec(boundHeight, MeasureSpec.getMode(heightMeasureSpec)) : heightMeasureSpec;

        super.onMeasure(desiredWidth, desiredHeight);
    }
}
