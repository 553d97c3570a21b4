/*
 * Draws a centred row of step markers, with the current step's marker in the active image and the
 * rest inactive. setStepsCount must come before setCurrentStep, which accepts only 1 to
 * stepsCount, shows the view and redraws. Step 1 keeps the view invisible unless
 * keepVisibleOnFirstStep is set.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * View for show steps of some multistep actions
 */
public class StepsCounterControl extends View {

    public final BitmapDrawable activeStepDrawable;
    public final BitmapDrawable inactiveStepDrawable;
    public final int stepWidth;
    public int stepHeight;
    public int stepsCount;
    public int currentStep;
    public boolean keepVisibleOnFirstStep;

    public StepsCounterControl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor no images load, so stepHeight stays 0 and onDraw draws nothing.
        if (isInEditMode()) {
            activeStepDrawable = null;
            inactiveStepDrawable = null;
            stepWidth = 0;
        } else {
            final Resources resources = context.getResources();
            activeStepDrawable = (BitmapDrawable) ContextCompat.getDrawable(context, 2131231245);
            inactiveStepDrawable = (BitmapDrawable) ContextCompat.getDrawable(context, 2131231246);
            // Height is the marker image height plus vertical padding; the width per step adds a 6
            // dp gap.
            stepHeight = activeStepDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();
            stepWidth = activeStepDrawable.getIntrinsicWidth()
                    + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, resources.getDisplayMetrics());
        }
        // Starts invisible until a step is set or setActive(true) is called.
        setVisibility(INVISIBLE);
    }

    public void setStepsCount(final int count) {
        // Negative counts are ignored; no redraw is requested here.
        if (count >= 0) {
            stepsCount = count;
        }
    }

    public int getStepsCount() {
        return stepsCount;
    }

    public void setCurrentStep(final int step) {
        if ((step > 0) && (step <= stepsCount)) {
            currentStep = step;
            if (!keepVisibleOnFirstStep && step == 1) {
                setVisibility(View.INVISIBLE);
            } else {
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                }
            }
            invalidate();
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (activeStepDrawable != null) {
            // Centres the markers: width 300, stepWidth 30 and 4 steps give offset (300 - 120) / 2
            // = 90, so the markers start at 90, 120, 150 and 180. When too many steps are set to
            // fit, the offset is 0.
            int offset = (getMeasuredWidth() - stepWidth * stepsCount) / 2;
            if (offset <= 0) {
                offset = 0;
            }
            for (int i = 0; i < stepsCount; i++) {
                // currentStep is 1-based; at 0 no marker is active.
                final BitmapDrawable stepDrawable = (i == currentStep - 1) ? activeStepDrawable : inactiveStepDrawable;
                canvas.drawBitmap(stepDrawable.getBitmap(), (stepWidth * i) + offset, getPaddingTop(), null);
            }
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Takes the full offered width and a fixed stepHeight.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, stepHeight);
    }

    public void setActive(final boolean isActive) {
        if (isActive) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.INVISIBLE);
        }
    }
}
