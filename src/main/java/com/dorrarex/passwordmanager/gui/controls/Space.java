/*
 * An invisible view that only takes up layout room: it never draws, and it sizes itself from its
 * suggested minimum size within the parent's limits.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public final class Space extends View {

    public Space(final Context context) {
        this(context, null);
    }

    public Space(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Space(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Only a visible start state is changed to invisible, so a view declared gone stays gone.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void draw(final Canvas canvas) {}

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The suggested minimum is the larger of the minimum width and the background's minimum
        // width.
        int width = getSuggestedMinimumWidth();
        final int wMode = MeasureSpec.getMode(widthMeasureSpec);
        final int wSize = MeasureSpec.getSize(widthMeasureSpec);
        // AT_MOST caps the minimum, EXACTLY replaces it, and UNSPECIFIED keeps it: a minimum of 20
        // becomes 10 under AT_MOST 10 and 50 under EXACTLY 50.
        switch (wMode) {
            case MeasureSpec.AT_MOST:
                width = Math.min(width, wSize);
                break;

            case MeasureSpec.EXACTLY:
                width = wSize;
                break;

            default:
                break;
        }

        int height = getSuggestedMinimumHeight();
        final int hMode = MeasureSpec.getMode(heightMeasureSpec);
        final int hSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (hMode) {
            case MeasureSpec.AT_MOST:
                height = Math.min(height, hSize);
                break;

            case MeasureSpec.EXACTLY:
                height = hSize;
                break;

            default:
                break;
        }

        setMeasuredDimension(width, height);
    }
}
