/*
 * Places each visible child at its own left and top offset inside the padding, independent of the
 * other children. onMeasure measures children against the parent's size and sizes the layout to
 * the furthest right and bottom edge plus padding. onLayout then places children at those offsets
 * with their measured sizes. Every child must carry AbsoluteLayout$LayoutParams, which the
 * generate and check methods enforce.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AbsoluteLayout extends ViewGroup {
	public AbsoluteLayout(Context context) {
		super(context);
	}

	public AbsoluteLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AbsoluteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private static int getWidthSpec(AbsoluteLayout$LayoutParams lp) {
		// WRAP_CONTENT lets the child be at most the available size; any other non-positive value,
		// such as MATCH_PARENT, forces exactly that size.
		return lp.width == LayoutParams.WRAP_CONTENT ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY;
	}

	private static int getHeightSpec(AbsoluteLayout$LayoutParams lp) {
		return lp.height == LayoutParams.WRAP_CONTENT ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY;
	}

	private void measureChild(View child, int availWidth, int availHeight, int parentWidthSize,
			int parentHeightSize) {
		AbsoluteLayout$LayoutParams lp = (AbsoluteLayout$LayoutParams) child.getLayoutParams();

		// A positive requested width is exact; otherwise the child gets UNSPECIFIED when the
		// parent is unspecified, else the mode from getWidthSpec with the parent's full size.
		int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(availWidth,
				lp.width > 0 ? MeasureSpec.EXACTLY : parentWidthSize != MeasureSpec.UNSPECIFIED
						? getWidthSpec(lp) : MeasureSpec.UNSPECIFIED);
		int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(availHeight,
				lp.height > 0 ? MeasureSpec.EXACTLY : parentHeightSize != MeasureSpec.UNSPECIFIED
						? getHeightSpec(lp) : MeasureSpec.UNSPECIFIED);
		child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getChildCount();

		int maxWidth = 0;
		int maxHeight = 0;
		int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
		// These hold the MeasureSpec modes, not sizes.
		int parentWidthSize = MeasureSpec.getMode(widthMeasureSpec);
		int parentHeightSize = MeasureSpec.getMode(heightMeasureSpec);

		for (int i = 0; i < count; i++) {
			final View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}

			AbsoluteLayout$LayoutParams lp = (AbsoluteLayout$LayoutParams) child.getLayoutParams();
			int childLeft = lp.left;
			int childTop = lp.top;
			// Children without a positive size are offered the whole parent size, not the space
			// remaining after their offset.
			measureChild(child, lp.width > 0 ? lp.width : parentWidth,
					lp.height > 0 ? lp.height : parentHeight, parentWidthSize, parentHeightSize);

			int childRight = childLeft + child.getMeasuredWidth();
			int childBottom = childTop + child.getMeasuredHeight();
			// The extent is the largest offset plus measured size; a child at left 10, width 50
			// and one at left 40, width 30 give 70.
			maxWidth = Math.max(maxWidth, childRight);
			maxHeight = Math.max(maxHeight, childBottom);
		}

		maxWidth += getPaddingLeft() + getPaddingRight();
		maxHeight += getPaddingTop() + getPaddingBottom();
		maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
		maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

		int finalWidth, finalHeight;
		ViewGroup.LayoutParams lp = getLayoutParams();
		// A negative width other than WRAP_CONTENT (MATCH_PARENT) under an exact parent takes the
		// parent's full width instead of the children's extent.
		boolean notConstrainedWidth = parentWidthSize == MeasureSpec.EXACTLY && lp.width < 0
				&& lp.width != LayoutParams.WRAP_CONTENT;
		boolean notConstrainedHeight = parentHeightSize == MeasureSpec.EXACTLY && lp.height < 0
				&& lp.height != LayoutParams.WRAP_CONTENT;
		finalWidth = notConstrainedWidth ? parentWidth : maxWidth;
		finalHeight = notConstrainedHeight ? parentHeight : maxHeight;
		// resolveSize then fits each result to the parent's constraint.
		setMeasuredDimension(resolveSize(finalWidth, widthMeasureSpec),
				resolveSize(finalHeight, heightMeasureSpec));

	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new AbsoluteLayout$LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}

			AbsoluteLayout$LayoutParams lp = (AbsoluteLayout$LayoutParams) child.getLayoutParams();
			// Padding is added here, matching the padding added to the measured size.
			int childLeft = getPaddingLeft() + lp.left;
			int childTop = getPaddingTop() + lp.top;
			child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop
					+ child.getMeasuredHeight());
		}
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new AbsoluteLayout$LayoutParams(getContext(), attrs);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Returning false makes the framework convert other params through
		// generateLayoutParams(ViewGroup.LayoutParams).
		return p instanceof AbsoluteLayout$LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new AbsoluteLayout$LayoutParams(p);
	}
}
