/*
 * Places each visible child at a fixed pixel offset from the padded top-left corner. The offset
 * comes from the child's LayoutParams positionX and positionY, which the XML constructor reads
 * from the AbsoluteLayout_Layout styleable. onMeasure first measures every child against the
 * parent's spec and sizes the layout to the furthest child right and bottom edge plus padding.
 * onLayout then places each child at padding plus offset with its measured size. The LayoutParams
 * overrides keep every child on this params type, which the casts in both passes rely on.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.passwordmanager.R;

/** Simple absolute layout, child positions are stored in layout params */
public class AbsoluteLayout extends ViewGroup {
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int	positionX;
		public int	positionY;

		@SuppressWarnings("unused")
		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AbsoluteLayout_Layout);

			// Styleable index 0 gives the x offset and index 1 the y offset in pixels; an absent
			// attribute leaves 0.
			positionX = a.getDimensionPixelOffset(0, 0);
			positionY = a.getDimensionPixelOffset(1, 0);

			// A TypedArray must be recycled after use.
			a.recycle();
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		/**
		 * Copying from plain params keeps width and height, while both offsets stay 0.
		 */
		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}

	public AbsoluteLayout(Context context) {
		super(context);
	}

	@SuppressWarnings("unused")
	public AbsoluteLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressWarnings("unused")
	public AbsoluteLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Rejecting other params types makes addView convert them through generateLayoutParams(p),
		// so children always carry this class's params.
		return p instanceof LayoutParams;
	}

	@Override
	public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
		LayoutParams result = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		result.positionX = 0;
		result.positionY = 0;
		return result;
	}

	@Override
	public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			// Children marked GONE are neither measured nor placed and add nothing to the size.
			if (child.getVisibility() != GONE) {
				LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
				// Example: paddingLeft 8 and positionX 20 put the child's left edge at 28 and its
				// right edge at 28 plus its measured width.
				int childLeft = getPaddingLeft() + layoutParams.positionX;
				int childTop = getPaddingTop() + layoutParams.positionY;
				child.layout(
					childLeft,
					childTop,
					childLeft + child.getMeasuredWidth(),
					childTop + child.getMeasuredHeight());
			}
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = 0;
		int maxHeight = 0;

		int count = getChildCount();
		int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		int measuredWidthMode = MeasureSpec.getMode(widthMeasureSpec);
		int measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec);

		for (int i = 0; i < count; i++) {
			int childWidthMeasureSpec;
			int childHeightMeasureSpec;
			int childRight;
			int childBottom;

			View child = getChildAt(i);

			if (child.getVisibility() != GONE) {
				LayoutParams childLayoutParams = (LayoutParams) child.getLayoutParams();

				int childX = childLayoutParams.positionX;
				int childY = childLayoutParams.positionY;
				// Only a positive width or height counts as a fixed size; MATCH_PARENT and
				// WRAP_CONTENT fall back to the parent's spec size, and the offset is not
				// subtracted from it.
				int childWidth = childLayoutParams.width > 0 ? childLayoutParams.width : measuredWidth;
				int childHeight = childLayoutParams.height > 0 ? childLayoutParams.height : measuredHeight;

				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				// A fixed size is exact; an unspecified parent passes its size on as unspecified;
				// WRAP_CONTENT gets at most the parent size; MATCH_PARENT gets exactly the parent
				// size. Example: with a parent spec of at most 400, a MATCH_PARENT child is
				// measured at exactly 400. Height follows the same rules below.
				if (lp.width > 0) {
					childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
				} else {
					if (measuredWidthMode == MeasureSpec.UNSPECIFIED) {
						childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.UNSPECIFIED);
					} else {
						if (lp.width == LayoutParams.WRAP_CONTENT) {
							childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.AT_MOST);
						} else {
							childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
						}
					}
				}

				if (lp.height > 0) {
					childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
				} else {
					if (measuredHeightMode == MeasureSpec.UNSPECIFIED) {
						childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.UNSPECIFIED);
					} else {
						if (lp.height == LayoutParams.WRAP_CONTENT) {
							childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
						} else {
							childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
						}
					}
				}

				child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
				// The extents include the offsets, so a child 100 wide at x 50 needs 150.
				childRight = childX + child.getMeasuredWidth();
				childBottom = childY + child.getMeasuredHeight();

				maxWidth = Math.max(maxWidth, childRight);
				maxHeight = Math.max(maxHeight, childBottom);
			}
		}
		// Padding is added once to the largest extent, before the suggested minimums apply.
		maxWidth += getPaddingLeft() + getPaddingRight();
		maxHeight += getPaddingTop() + getPaddingBottom();
		maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
		maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

		// an exact spec with MATCH_PARENT takes the given size, otherwise the content size is used
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (measuredWidthMode == MeasureSpec.EXACTLY && layoutParams.width < 0 && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
			maxWidth = measuredWidth;
		}

		if (measuredHeightMode == MeasureSpec.EXACTLY && layoutParams.height < 0 && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
			maxHeight = measuredHeight;
		}

		// resolveSize caps the content size under an AT_MOST spec and takes the spec size under
		// EXACTLY: content of 500 with a spec of at most 300 gives 300.
		setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
	}
}
