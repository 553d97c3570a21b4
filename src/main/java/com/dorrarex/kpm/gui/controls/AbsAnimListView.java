/*
 * A ListView that animates a slide by drawing bitmap snapshots of a range of items instead of the
 * live children. On each layout, if canSlide(2) allows, prepareAnimation locks layout requests.
 * For a downward range it captures a top snapshot; otherwise it captures a bottom snapshot and the
 * header offset. It then starts the ScrollAnimator. setScrollOffset and setOffsetAnimated change
 * scrollOffset and invalidate, and dispatchDraw then combines the snapshots and the children above
 * the range, clipped by that offset. Swipe callbacks refresh the snapshots only while no animation
 * runs. resetAnimation recycles both bitmaps and clears the flags.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import unnamed.ActionBarUtils;
import unnamed.AnimItemState;
import unnamed.OffsetListener;
import unnamed.PostDrawAction;
import unnamed.ScrollAnimator;
import unnamed.SwipeListener;

public abstract class AbsAnimListView extends ListView implements SwipeListener, OffsetListener {

	/**
	 * Image of the items in itemState's range. dispatchDraw uses the snapshot path only while this
	 * is non-null and animating is set.
	 */
	private Bitmap topSnapshot;
	/**
	 * Image of everything from snapshotBounds.top down to the view's bottom edge.
	 */
	private Bitmap bottomSnapshot;
	private final ScrollAnimator animator = new ScrollAnimator(this);
	/**
	 * In this view's coordinates. A top of -1 means it is not computed yet, which
	 * computeSnapshotOffset checks.
	 */
	private final Rect snapshotBounds = new Rect();
	private final AnimItemState itemState = new AnimItemState(this);
	/**
	 * Distance from snapshotBounds.top to the bottom of the item just above the range; 0 when not
	 * captured.
	 */
	private int headerHeight;
	private final Rect tempRect = new Rect();
	/**
	 * While set, requestLayout calls are dropped, not deferred.
	 */
	private boolean layoutLocked;

	/**
	 * Runs once, after the next frame drawn through the snapshot path.
	 */
	private Runnable pendingDraw;

	/**
	 * Subclass hooks. canSlide is asked with 1 from updateSnapshots and with 2 from layout;
	 * onSlide receives 2 when an animation is prepared.
	 */
	protected abstract void onVisibleRangeChanged(final AnimItemState itemState);

	protected abstract boolean canSlide(int state);

	protected abstract void onSlide(int state);

	/**
	 * Current slide offset in pixels, set at animation start and by the two offset setters.
	 */
	private int scrollOffset;
	private boolean animating;

	public static Bitmap getTopSnapshot(AbsAnimListView view) {
		return view.topSnapshot;
	}

	/**
	 * These clear helpers ignore their second argument, always store null or false, and return
	 * that same value.
	 */
	public static Bitmap clearTopSnapshot(AbsAnimListView view, Bitmap bitmap) {
		view.topSnapshot = null;
		return null;
	}

	public static boolean clearAnimating(AbsAnimListView view, boolean value) {
		view.animating = false;
		return false;
	}

	public static Bitmap getBottomSnapshot(AbsAnimListView view) {
		return view.bottomSnapshot;
	}

	public static Bitmap clearBottomSnapshot(AbsAnimListView view, Bitmap bitmap) {
		view.bottomSnapshot = null;
		return null;
	}

	public static boolean clearLayoutLocked(AbsAnimListView view, boolean value) {
		view.layoutLocked = false;
		return false;
	}

	/**
	 * Sets a one-shot flag so the next removeAllViewsInLayout, which AbsListView.reclaimViews
	 * calls, is skipped and the children stay attached.
	 */
	public final void recycleViews(List<View> views, boolean avoidRemoveAll)
	{
		skipRemoveAll = true;

		super.reclaimViews(views);
	}

	public AbsAnimListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean skipRemoveAll;

	@Override
	public void removeAllViewsInLayout() {
		// The flag covers one call only and is cleared as it is used.
		if(skipRemoveAll)
		{
			skipRemoveAll = false;
		}
		else
		{
			super.removeAllViewsInLayout();
		}
	}

	@Override
	public void requestLayout() {
		if(!layoutLocked) {
			super.requestLayout();
		}
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		super.onLayout(changed, l, t, r, b);

		if(this.isInEditMode()) {
			return;
		}

		// Every layout outside the editor tries to start an animation; canSlide decides whether
		// one runs.
		prepareAnimation();
	}

	public final boolean isAnimating() {
		return animating;
	}

	@Override
	public void dispatchDraw(final Canvas canvas) {
		// Normal drawing unless an animation is running with a top snapshot available.
		if(!animating || topSnapshot == null) {
			super.dispatchDraw(canvas);
			return;
		}

		final long drawingTime = getDrawingTime();

		drawSnapshots(canvas, drawingTime);

		onDraw(canvas);

		// Cleared after running, so a queued action fires at most once.
		if(pendingDraw != null) {
			pendingDraw.run();
			pendingDraw = null;
		}
	}

	/**
	 * Lets subclasses draw the children the normal way, bypassing the override.
	 */
	protected final void drawSuper(final Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	/**
	 * Works only while top is unset and v exists. It sets top relative to this view's visible top,
	 * from v's bottom when invisible, otherwise from v's top. It returns the space from that point
	 * to this view's visible bottom. Example: list visible from 100 to 900 and child top at 300:
	 * top becomes 200 and 600 is returned.
	 */
	private int computeSnapshotOffset(final View v, boolean invisible) {
		if(snapshotBounds.top == -1 && v != null) {

			v.getGlobalVisibleRect(tempRect);
			final int top = invisible ? tempRect.bottom : tempRect.top;

			getGlobalVisibleRect(tempRect);
			snapshotBounds.top = top - tempRect.top;
			snapshotBounds.left = 0;
			snapshotBounds.right = v.getMeasuredWidth();

			return tempRect.bottom - top;
		}
		return 0;
	}

	/**
	 * Without fromBottom, it sums the measured heights of the existing children in the range and
	 * caps bottom at the space below top. Example: top 200, space 600 and three 100-pixel items
	 * give bottom 500 and height 300. With fromBottom it returns once top is set and leaves bottom
	 * at -1; createSnapshot(true) reads only top.
	 */
	private boolean computeSnapshotBounds(boolean fromBottom) {
		snapshotBounds.set(-1, -1, -1, -1);

		int itemsHeight = 0;
		int bottomOffset = 0;

		final int first = itemState.firstPosition;
		final int last = itemState.lastPosition;

		if(fromBottom) {
			// The item just before the range. If it is not a child, getChildAt gives null, the
			// offset is 0, and the loop below sets top instead.
			final View firstChild = getChildAt(first - getFirstVisiblePosition() - 1);
			if(computeSnapshotOffset(firstChild, true) != 0) {
				return snapshotBounds.width() > 0 && snapshotBounds.height() > 0;
			}
		}

		for(int i = first; i <= last; i++) {
			final View child = getChildAt(i - getFirstVisiblePosition());
			if(child != null) {
				if(snapshotBounds.top == -1) {
					bottomOffset = computeSnapshotOffset(child, false);

					if(fromBottom) {
						return snapshotBounds.width() > 0 && snapshotBounds.height() > 0;
					}
				}
				itemsHeight += child.getMeasuredHeight();
			}
		}

		snapshotBounds.bottom = snapshotBounds.top + Math.min(bottomOffset, itemsHeight);

		return snapshotBounds.width() > 0 && snapshotBounds.height() > 0;
	}

	/**
	 * Runs only if the item before the range is a child. headerHeight becomes its bottom measured
	 * from the list top, minus snapshotBounds.top.
	 */
	private void captureHeaderOffset() {
		final int first = getFirstVisiblePosition();
		final int lastHidden = itemState.firstPosition - 1 - first;
		if(lastHidden >= 0) {
			final View lastChild = getChildAt(lastHidden);
			if(lastChild != null) {
				getGlobalVisibleRect(tempRect);
				final int top = tempRect.top;

				lastChild.getGlobalVisibleRect(tempRect);

				headerHeight = tempRect.bottom - top - snapshotBounds.top;
			}
		}
	}

	/**
	 * fromBottom makes a full-width bitmap from top to the view's bottom covering items up to the
	 * last visible one; otherwise the bitmap matches snapshotBounds and covers the range. It
	 * returns null for a non-positive size or when createBitmap gives null.
	 */
	private Bitmap createSnapshot(boolean fromBottom) {
		final int width = fromBottom ? getMeasuredWidth() : snapshotBounds.width();
		final int height =
				fromBottom ? (getMeasuredHeight() - snapshotBounds.top) : snapshotBounds.height();

		final int lastVisible = fromBottom ? getLastVisiblePosition() : itemState.lastPosition;

		if(height <= 0 || width <= 0) {
			return null;
		}

		final Bitmap bitmap = ActionBarUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		if(bitmap != null) {
			final Canvas canvas = new Canvas(bitmap);
			// Shifts the canvas up by top, so children drawn at their own positions start at the
			// bitmap's origin.
			canvas.translate(0, -snapshotBounds.top);

			for(int i = itemState.firstPosition; i <= lastVisible; i++) {
				final View child = getChildAt(i - getFirstVisiblePosition());
				if(child != null) {
					drawChild(canvas, child, getDrawingTime());
				}
			}
		}
		return bitmap;
	}

	private void resetAnimation() {
		animating = false;

		if(topSnapshot != null) {
			topSnapshot.recycle();
			topSnapshot = null;
		}
		if(bottomSnapshot != null) {
			bottomSnapshot.recycle();
			bottomSnapshot = null;
		}
		layoutLocked = false;
	}

	private void prepareAnimation() {
		if(!canSlide(2)) {
			return;
		}

		onSlide(2);

		// Set before capturing, so layout requests made during setup and the animation are dropped
		// until resetAnimation.
		layoutLocked = true;
		final ActionBarUtils actionBarUtils = ActionBarUtils.getInstance();
		animating = true;

		headerHeight = 0;

		// Downward bounds are recomputed now. scrollOffset starts at 0, and the animator gets the
		// snapshot height and the bar height.
		if(itemState.downward) {
			snapshotBounds.top = -1;
			if(!computeSnapshotBounds(false)) {
				resetAnimation();
				return;
			}

			topSnapshot = createSnapshot(false);
			if(topSnapshot == null) {
				resetAnimation();
				return;
			}

			scrollOffset = 0;

			animator.startScroll(scrollOffset, scrollOffset, snapshotBounds.height(),
					actionBarUtils.getBarHeight(), false);
		} else {
			// Uses the bounds left by the last updateSnapshots call, which are not recomputed
			// here; zero height aborts. scrollOffset starts at the full snapshot height.
			if(snapshotBounds.height() <= 0) {
				resetAnimation();
				return;
			}

			captureHeaderOffset();
			if(bottomSnapshot != null) {
				bottomSnapshot.recycle();
			}
			bottomSnapshot = createSnapshot(true);

			scrollOffset = snapshotBounds.height();

			animator.startScroll(scrollOffset, scrollOffset, 0, -actionBarUtils.getBarHeight(), false);
		}
	}

	/**
	 * Runs only while idle and allowed. It lets the subclass fill itemState, then prepares the
	 * snapshot that prepareAnimation's other branch does not capture.
	 */
	private void updateSnapshots() {
		if(!canSlide(1) || animating) {
			return;
		}

		onVisibleRangeChanged(itemState);

		// An unset first position or an empty range leaves nothing to capture, and the old
		// snapshots are kept.
		if(itemState.firstPosition == -1 || itemState.lastPosition - itemState.firstPosition < 0) {
			return;
		}

		// For a downward range only the bottom snapshot is refreshed here; the top one is taken in
		// prepareAnimation.
		if(itemState.downward) {
			computeSnapshotBounds(true);
			if(bottomSnapshot != null) {
				bottomSnapshot.recycle();
			}
			bottomSnapshot = createSnapshot(true);
		} else {
			if(!computeSnapshotBounds(false)) {
				resetAnimation();
				return;
			}
			final Bitmap snapshot = createSnapshot(false);
			if(snapshot == null) {
				resetAnimation();
			} else {
				if(topSnapshot != null) {
					topSnapshot.recycle();
				}
				topSnapshot = snapshot;
			}
		}
	}

	/**
	 * Clips to the padded area, draws the clipped top snapshot, draws the live items above the
	 * range shifted by offset, then draws the bottom snapshot at top + scrollOffset.
	 */
	private void drawSnapshots(final Canvas canvas, final long drawingTime) {
		final int first = itemState.firstPosition;

		int saveCount = canvas.save(Canvas.CLIP_SAVE_FLAG);
		canvas.clipRect(
				super.getPaddingLeft(),
				super.getPaddingTop(),
				getMeasuredWidth() - getPaddingRight(),
				getMeasuredHeight() - super.getPaddingBottom(),
				Region.Op.REPLACE);

		int offset = 0;
		if(headerHeight != 0) {
			// Example: headerHeight 150, height 300, scrollOffset 200 gives -(150 - 300 + 200) =
			// -50, so the rows above shift up by 50. With scrollOffset 100 the result is 50, which
			// is clamped to 0.
			offset = -(headerHeight - snapshotBounds.height() + scrollOffset);
			if(offset >= 0) {
				offset = 0;
			}
		}

		// When no shift applies, the top clip ends scrollOffset + headerHeight below top; while
		// shifting, it is 0.
		int effectiveOffset = offset == 0 ? (scrollOffset + headerHeight) : 0;

		// top
		canvas.save(Canvas.CLIP_SAVE_FLAG);
		// With a header and the rows shifting, only the part of the top snapshot below the sliding
		// edge stays visible.
		if((headerHeight != 0 && effectiveOffset == 0)) {
			canvas.clipRect(
					snapshotBounds.left,
					snapshotBounds.top + snapshotBounds.height() - scrollOffset,
					snapshotBounds.right,
					snapshotBounds.bottom,
					Region.Op.INTERSECT);
		} else {
			canvas.clipRect(
					snapshotBounds.left,
					snapshotBounds.top + headerHeight,
					snapshotBounds.right,
					effectiveOffset + snapshotBounds.top,
					Region.Op.INTERSECT);
		}
		canvas.drawBitmap(topSnapshot, 0, snapshotBounds.top, null);
		canvas.restore();

		// middle

		canvas.translate(0, offset);
		// Items above the range are drawn live, not from a snapshot.
		for(int i = getFirstVisiblePosition(); i < first; i++) {
			final View child = getChildAt(i - getFirstVisiblePosition());

			if(child != null) {
				drawChild(canvas, child, drawingTime);
			}
		}
		canvas.translate(0, -offset);

		// bottom

		final int top = snapshotBounds.top + scrollOffset;
		// Drawing of the bottom snapshot is skipped when there is none or when it would start
		// below the view; the clip is restored either way.
		if(bottomSnapshot == null || top > getMeasuredHeight()) {
			canvas.restoreToCount(saveCount);
			return;
		}

		canvas.drawBitmap(bottomSnapshot, 0, top, null);
		canvas.restoreToCount(saveCount);

	}

	/**
	 * A direct set also stops the animator, so it no longer drives the offset.
	 */
	@Override
	public final void setScrollOffset(final int value) {
		this.scrollOffset = value;
		invalidate();

		animator.stop();
	}

	/**
	 * The PostDrawAction runs only from the snapshot path in dispatchDraw; a normal draw leaves it
	 * pending.
	 */
	@Override
	public void setOffsetAnimated(final int value, final boolean animated) {
		this.scrollOffset = value;

		pendingDraw = new PostDrawAction(this);
		invalidate();
	}

	/**
	 * Both swipe edges refresh the snapshots and always report handling.
	 */
	@Override
	public final boolean onSwipeStart() {
		updateSnapshots();
		return true;
	}

	@Override
	public final boolean onSwipeEnd() {
		updateSnapshots();
		return true;
	}

}
