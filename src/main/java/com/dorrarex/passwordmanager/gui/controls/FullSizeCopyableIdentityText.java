/*
 * Text view that shrinks its text to fit the measured width, between 5 and 24 sp, before normal
 * measuring runs. It measures the text with its own Paint at both sizes and interpolates between
 * them.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import o.StringUtils;

public class FullSizeCopyableIdentityText extends CopyableIdentityText {
	private float scaleRatio = -1;
	private final Paint paint;
	/**
	 * Converts the sp sizes 5 and 24 into pixel sizes for the trial measurements.
	 */
	private final float scaledDensity;

	public FullSizeCopyableIdentityText(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = getPaint();
		scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		setGravity(getGravity() | Gravity.CENTER_VERTICAL);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		String text = getText().toString();
		int width = MeasureSpec.getSize(widthMeasureSpec);

		// The view's own Paint is reused for the trial measurements, and setTextSize below resets
		// its size.
		paint.setTextSize(24 * scaledDensity);
		float textLength = paint.measureText(text);
		if (!StringUtils.isEmpty(text) && width > 0) {
			float oldTextSize = getTextSize();
			int totalPadding = getPaddingLeft() + getPaddingRight();
			int availablePxWidth = width - totalPadding;

			paint.setTextSize(5 * scaledDensity);
			float minPxLength = paint.measureText(text);

			float newTextSize;
			// Three cases: if even 5 sp overflows, 5 is used; if 24 sp fits, 24 is used; otherwise
			// the size is interpolated linearly and truncated. E.g. with 50 px at 5 sp, 240 px at
			// 24 sp and 145 px available, 5 + 19 * 95 / 190 = 14.5, which gives 14. In that branch
			// textLength > available > minPxLength, so the divisor is positive.
			if (minPxLength >= availablePxWidth)
				newTextSize = 5;
			else if (textLength <= availablePxWidth)
				newTextSize = 24;
			else {
				newTextSize = ((availablePxWidth - minPxLength) * 19) / (textLength - minPxLength) + 5;
				newTextSize = (int) newTextSize;
			}
			// setTextSize(float) takes sp, matching the 5 and 24 above.
			setTextSize(newTextSize);
			scaleRatio = oldTextSize / newTextSize;
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
