/*
 * Supplies the edge-dependent geometry for a side sheet. Mode 0 works with left-side values: left
 * margins, negative hidden offsets and the child's right edge. Every other mode mirrors the same
 * arithmetic against the parent's width and right margins. getMinFlingVelocity and
 * getMaxFlingVelocity give the two ends of the progress scale, and getProgress, canSwipe and
 * getDragThreshold are derived from them. Sizes are read from the SideSheetBehavior on every call,
 * so results follow its current layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetHelper extends SwipeBehaviorDelegate {

    public final int mode;
    public final SideSheetBehavior behavior;

    public SideSheetOffsetHelper(SideSheetBehavior behavior, int mode) {
        this.mode = mode;
        this.behavior = behavior;
    }

    /**
     * Both modes apply the same test: the horizontal speed must exceed the vertical speed and the
     * behavior's significant velocity threshold.
     */
    @Override
    public final boolean isSwipeHorizontal(float xVelocity, float yVelocity) {
        switch (mode) {
            case 0:
                return Math.abs(xVelocity) > Math.abs(yVelocity)
                        && Math.abs(xVelocity) > behavior.getSignificantVelocityThreshold();
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity)
                        && Math.abs(xVelocity) > behavior.getSignificantVelocityThreshold();
        }
    }

    /**
     * Mode 0 accepts only positive velocities and the other mode only negative ones; zero returns
     * false in both.
     */
    @Override
    public final boolean shouldDismiss(float velocity) {
        switch (mode) {
            case 0:
                return velocity > 0;
            default:
                return velocity < 0;
        }
    }

    @Override
    public final int getSettleDuration() {
        switch (mode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Maps a left coordinate linearly onto the span between the two ends. Mode 0 example:
     * childWidth 300 and innerMargin 16 with parentInnerEdge 0 give max -316 and min 16, so
     * viewLeft -316 yields 0 and 16 yields 1. Other mode: parentWidth 1080 gives min 764, so
     * viewLeft 764 yields 1 and 1080 yields 0.
     */
    @Override
    public final float getProgress(int viewLeft) {
        switch (mode) {
            case 0:
                return (viewLeft - getMaxFlingVelocity())
                        / (float) (getMinFlingVelocity() - getMaxFlingVelocity());
            default:
                return (behavior.getParentWidth() - viewLeft)
                        / (float) (behavior.getParentWidth() - getMinFlingVelocity());
        }
    }

    /**
     * Compares the relevant edge with the midpoint between the two ends; using the numbers above,
     * mode 0 is true when the right edge is below (16 + 316) / 2 = 166, and the other mode when
     * the left edge is above (764 + 1080) / 2 = 922.
     */
    @Override
    public final boolean canSwipe(View view) {
        switch (mode) {
            case 0:
                return view.getRight() < (getMinFlingVelocity() - getMaxFlingVelocity()) / 2;
            default:
                return view.getLeft() > (getMinFlingVelocity() + behavior.getParentWidth()) / 2;
        }
    }

    /**
     * Clamped at zero in both modes, so a negative sum or a child plus margin wider than the
     * parent gives 0.
     */
    @Override
    public final int getMinFlingVelocity() {
        switch (mode) {
            case 0:
                return Math.max(0, behavior.getInnerMargin() + behavior.getParentInnerEdge());
            default:
                return Math.max(
                        0,
                        behavior.getParentWidth()
                                - behavior.getChildWidth()
                                - behavior.getInnerMargin());
        }
    }

    /**
     * Mode 0 returns the offset at which the child and its inner margin sit fully beyond the left
     * edge; the other mode returns the parent width.
     */
    @Override
    public final int getMaxFlingVelocity() {
        switch (mode) {
            case 0:
                return -behavior.getChildWidth() - behavior.getInnerMargin();
            default:
                return behavior.getParentWidth();
        }
    }

    @Override
    public final int getSwipeDirection() {
        switch (mode) {
            case 0:
                return behavior.getInnerMargin();
            default:
                return behavior.getParentWidth();
        }
    }

    /**
     * Mode 0 returns the negated child width; the other mode reuses getMinFlingVelocity.
     */
    @Override
    public final int getDragThreshold() {
        switch (mode) {
            case 0:
                return -behavior.getChildWidth();
            default:
                return getMinFlingVelocity();
        }
    }

    /**
     * Adds the inner margin to the child's right edge in mode 0 and subtracts it from the child's
     * left edge in the other mode.
     */
    @Override
    public final int getViewOffset(View child) {
        switch (mode) {
            case 0:
                return child.getRight() + behavior.getInnerMargin();
            default:
                return child.getLeft() - behavior.getInnerMargin();
        }
    }

    @Override
    public final int getParentWidth(CoordinatorLayout parent) {
        switch (mode) {
            case 0:
                return parent.getLeft();
            default:
                return parent.getRight();
        }
    }

    /**
     * Projects the child's edge by velocity times hide friction and compares the absolute result
     * with the hide threshold; mode 0 uses the left edge and the other mode the right.
     */
    @Override
    public final boolean onSwipeStarted(View child, float velocity) {
        switch (mode) {
            case 0:
                return Math.abs(child.getLeft() + (velocity * behavior.getHideFriction()))
                        > behavior.getHideThreshold();
            default:
                return Math.abs(child.getRight() + (velocity * behavior.getHideFriction()))
                        > behavior.getHideThreshold();
        }
    }

    /**
     * Reads the same side as getMarginStart, so the pair reports one margin per mode.
     */
    @Override
    public final int getMarginEnd(ViewGroup.MarginLayoutParams marginParams) {
        switch (mode) {
            case 0:
                return marginParams.leftMargin;
            default:
                return marginParams.rightMargin;
        }
    }

    @Override
    public final void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int startingMargin) {
        switch (mode) {
            case 0:
                marginLayoutParams.leftMargin = startingMargin;
                break;
            default:
                marginLayoutParams.rightMargin = startingMargin;
        }
    }

    @Override
    public final int getMarginStart(ViewGroup.MarginLayoutParams marginParams) {
        switch (mode) {
            case 0:
                return marginParams.leftMargin;
            default:
                return marginParams.rightMargin;
        }
    }

    /**
     * The margin changes only when the first argument is within the parent width. Mode 0 copies
     * the second argument into leftMargin. The other mode sets rightMargin to the distance from
     * the parent's right edge, e.g. 1080 - 1000 = 80.
     */
    @Override
    public final void setMargins(ViewGroup.MarginLayoutParams marginParams, int rootWindowInsetLeft, int leftWindowInsetLeft) {
        switch (mode) {
            case 0:
                if (rootWindowInsetLeft <= behavior.getParentWidth()) {
                    marginParams.leftMargin = leftWindowInsetLeft;
                }
                break;
            default:
                int position = rootWindowInsetLeft;
                int parentWidth = behavior.getParentWidth();
                if (position <= parentWidth) {
                    marginParams.rightMargin = parentWidth - position;
                }
                break;
        }
    }

}
