/*
 * Shows a shadow strip as its background, choosing the drawable from the direction attribute.
 * Height defaults to the default_shadow_size dimension and width to the suggested minimum, and
 * onMeasure lets the parent's spec override them.
 */
package com.dorrarex.uikit2.widget.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrarex.uikit2.R;

public class ShadowView extends View {

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowView);
        try {
            // Direction 1, which is also the default when the attribute is absent, picks the down
            // shadow; every other value picks the up one.
            setBackgroundResource(a.getInt(R.styleable.ShadowView_direction, 1) == 1 ? R.drawable.shadow_view_down : R.drawable.shadow_view_up);
        } finally {
            // Recycled in finally so the TypedArray is returned even if setting the background
            // throws.
            a.recycle();
        }
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.default_shadow_size);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = getSuggestedMinimumWidth();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY takes the spec size and AT_MOST caps the default at it, e.g. a default of 8
        // under AT_MOST 4 gives 4; UNSPECIFIED keeps the default.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                defaultWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                defaultWidth = Math.min(defaultWidth, widthSize);
                break;
            default:
                break;
        }

        int defaultHeight = getSuggestedMinimumHeight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Same rules as for width, applied to the dimension-based default height.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                defaultHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                defaultHeight = Math.min(defaultHeight, heightSize);
                break;
            default:
                break;
        }

        setMeasuredDimension(defaultWidth, defaultHeight);
    }
}
