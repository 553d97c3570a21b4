/*
 * Paints a drawable as this container's background, but only from a vertical offset down to the
 * bottom edge, where the offset comes from an anchor child's top, height and an overlap fraction.
 * The anchor id and overlap come from XML attributes or from setters, and the overlap is kept
 * within 0..1. Each layout pass looks up the anchor, recomputes the drawable's bounds, and onDraw
 * then paints it. Each setter invalidates and requests layout so the bounds are recomputed. An
 * anchor must exist by the first layout.
 */
package com.dorrarex.passwordmanager.gui.rateus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;

import com.dorrarex.passwordmanager.R;

import unnamed.GraphicsUtilsKt;

/**
 * Контейнер, который рисует свой фон, начиная от якорного view, заданного
 * через setAnchorView.
 *
 * @noinspection UnusedDeclaration
 */
@Deprecated
public class AnchoredBgLayout extends FrameLayout {

	public int anchorViewId;
	public float viewOverlap;

	public Drawable backgroundDrawable;

	public AnchoredBgLayout(Context context) {
		super(context);
		// ViewGroups skip onDraw by default, so without this the anchored drawable would never be
		// painted.
		setWillNotDraw(false);
	}

	public AnchoredBgLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs, 0);
	}

	public AnchoredBgLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs, defStyle);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (backgroundDrawable != null) {
			backgroundDrawable.draw(canvas);
		}
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// If no child has the anchor id, layout fails with IllegalStateException.
		View anchorView = findViewById(anchorViewId);
		if (anchorView == null) {
			throw new IllegalStateException("Target view was not found");
		}

		// The float result is truncated to whole pixels by the cast.
		int backgroundTopOffset = (int) GraphicsUtilsKt.scaleOffset(1f,
				viewOverlap, anchorView.getHeight(), anchorView.getTop());

		if (backgroundDrawable != null) {
			// The drawable spans the full width, from the offset down to the bottom edge.
			backgroundDrawable.setBounds(0, backgroundTopOffset, getWidth(),
					getHeight());
		}
	}

	public void setAnchorView(@IdRes int anchorViewId) {
		this.anchorViewId = anchorViewId;
		invalidate();
		requestLayout();
	}

	@Override
	public void setBackgroundDrawable(Drawable d) {
		// Keeps the drawable in a field instead of passing it to the superclass. Setting the same
		// instance again skips a redundant redraw and layout.
		if (d == backgroundDrawable) {
			return;
		}
		backgroundDrawable = d;
		invalidate();
		requestLayout();
	}

	public void setViewOverlap(float viewOverlap) {
		// Validation runs first, so a rejected value leaves the previous overlap in place.
		checkViewOverlap(viewOverlap);
		this.viewOverlap = viewOverlap;
		invalidate();
		requestLayout();
	}

	public final void initAttributes(AttributeSet attrs, int defStyle) {
		if (attrs != null) {
			Context context = getContext();
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.AnchoredBgLayout, defStyle, 0);
			// A missing anchor attribute gives 0, and a missing overlap gives 0.
			anchorViewId = a.getResourceId(0, 0);
			viewOverlap = a.getFloat(1, 0f);
			checkViewOverlap(viewOverlap);
			a.recycle();
		}
		setWillNotDraw(false);
	}

	public static void checkViewOverlap(float viewOverlap) {
		if (viewOverlap < 0 || viewOverlap > 1) {
			throw new IllegalArgumentException("Invalid viewOverlap value : "
					+ viewOverlap);
		}
	}
}
